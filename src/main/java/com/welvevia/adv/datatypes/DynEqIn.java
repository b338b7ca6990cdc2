/*
 * Carries one boolean flag, read from and written back to the stream through an ADVBoolean.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DynEqIn implements ADVData{

    private final ADVBoolean EQ1_2In;

    public DynEqIn(InputStream bais) throws IOException {
        EQ1_2In = new ADVBoolean(bais);
    }
    public void write(OutputStream outputStream) throws IOException {
        EQ1_2In.write(outputStream);
    }

    public boolean getEQ1_2In() {
        return EQ1_2In.getValue();
    }


}
