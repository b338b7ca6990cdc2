package com.welvevia.adv.datatypes;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Models the value of an ADV signed int 8
 * 
 */
public class INT8 implements ADVData{
    private final byte value;

    public INT8(InputStream bais) throws IOException {
        value = getByte(bais);
    }
    
    
    public static byte getByte(InputStream bais) throws IOException {
        final int read = bais.read();
        if (read < 0) {
            throw new EOFException();
        }
        return (byte) read;
    }
    
    public INT8(int value)
    {
        this.value = (byte)value;
    }
    
    public final byte getValue() {
        return value;
    }
    
    @Override
    public String toString()
    {
        return Byte.toString(getValue());
    }

    @Override
    public void write(OutputStream baos) throws IOException {
         baos.write(value);
    }
}
