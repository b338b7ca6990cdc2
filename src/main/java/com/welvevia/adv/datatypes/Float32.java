package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * ADV Object for a 32-bit IEEE 754 float, sent least significant byte first like INT32.
 */
public class Float32 implements ADVData {

    private final float value;

    public Float32(InputStream bais) throws IOException {
        value = Float.intBitsToFloat(INT32.getInt(bais));
    }

    public Float32(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    @Override
    public void write(OutputStream out) throws IOException {
        INT32.writeInt(out, Float.floatToIntBits(value));
    }
}
