package com.welvevia.adv.datatypes;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Models the intel based value of a signed int 64
 * 
 * 
 */
public class INT64 implements ADVData {
    private static final int BYTES_IN_INT64 = 8;
    private final long value;

     public INT64(InputStream bais) throws IOException {
        this.value = getLong(bais);
    }
      

    public static long getLong(InputStream bais) throws IOException {
        byte[] bytes = new byte[BYTES_IN_INT64];
        new DataInputStream(bais).readFully(bytes);
        return (bytes[0] & 0xffL) | ((bytes[1] & 0xffL) << 8) | ((bytes[2] & 0xffL) << 16)
                | ((bytes[3] & 0xffL) << 24) | ((bytes[4] & 0xffL) << 32) | ((bytes[5] & 0xffL) << 40)
                | ((bytes[6] & 0xffL) << 48) | ((bytes[7] & 0xffL) << 56);
    }
    
    @Override
    public String toString()
    {
        return Long.toString(getValue());
    }
    
    /**
     * Creates an INT64 holding the given value.
     * 
     * @param value the value
     */
    public INT64(long value){
        this.value = value;
    }
    
    public final long getValue() {
        return value;
    }

    @Override
    public void write(OutputStream baos) throws IOException {
        baos.write((int) value & 0xff);
        baos.write(((int) (value & 0xff00L)) >> 8);
        baos.write(((int) (value & 0xff0000L)) >> 16);
        baos.write(((int) (value & 0xff000000L)) >> 24);
        baos.write((int) ((value & 0xff00000000L) >> 32));
        baos.write((int) ((value & 0xff0000000000L) >> 40));
        baos.write((int) ((value & 0xff000000000000L) >> 48));
        baos.write((int) ((value & 0xff00000000000000L) >> 56));    
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof INT64 && value == ((INT64) obj).value);
    }

    @Override
    public int hashCode() {
        return Long.valueOf(value).hashCode();
    }
}
