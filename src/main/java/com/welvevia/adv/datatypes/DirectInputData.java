/*
 * Holds one direct-input state read from a stream, an on flag followed by a signed 16-bit level.
 * write emits the two fields back in the same order.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DirectInputData implements ADVData {
    private final ADVBoolean inputOn;
    private final INT16 level;

    public DirectInputData(InputStream bais) throws IOException {
        this.inputOn = new ADVBoolean(bais);
        this.level = new INT16(bais);
    }

    public boolean getInputOn(){
        return inputOn.getValue();
    }

    public short getLevel(){
        return level.getValue();
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        inputOn.write(outputStream);
        level.write(outputStream);
    }
}
