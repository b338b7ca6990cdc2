/*
 * Marks a message that carries no payload: the stream constructor consumes no bytes and write
 * emits none.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVNoUpdateData implements ADVData {

    public ADVNoUpdateData(InputStream bais) throws IOException {
    }


    @Override public void write(OutputStream outputStream) throws IOException {

    }
}
