/*
 * Reads a single unsigned byte naming the current output; getCurrentOutput returns it widened to
 * int.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVMonSelected implements ADVData {

    private final UINT8 currentOutput;

    public ADVMonSelected(InputStream bais) throws IOException {
        currentOutput = new UINT8(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }

    public int getCurrentOutput() {
        return currentOutput.getValue();
    }

}
