/*
 * Extends the shared GPIO record with a FunctionID read straight after the base fields, so the
 * stream must hold the base record followed by the FunctionID values.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GPIOInputInfo extends GPIOBase {

    private final FunctionID functionID;

    public GPIOInputInfo(InputStream bais) throws IOException {
        super(bais);
        functionID = new FunctionID(bais);
    }

    public FunctionID getFunctionID() {
        return functionID;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        // nothing to do here.
    }
}
