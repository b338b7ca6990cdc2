/*
 * Reads and writes 16-bit signed integers in little-endian byte order, either as a value object or
 * through static helpers on streams and byte arrays.
 */
package com.welvevia.adv.datatypes;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class INT16 implements ADVData {
    private static final int BYTES_IN_INT16 = 2;
    private final int value;

    public INT16(InputStream bais) throws IOException {
        value = INT16.getInt(bais);
    }

    public static int getInt(InputStream bais) throws IOException {
        byte[] buffer = new byte[BYTES_IN_INT16];
        new DataInputStream(bais).readFully(buffer);
        // The high byte is left unmasked so its sign carries into the int: bytes 0xFE, 0xFF decode
        // to 0xFE | 0xFFFFFF00, which is -2.
        return buffer[0] & 0xff |
            buffer[1] << 8;


    }

    public static int getInt(byte[] readBuffer, int offset) {
        return readBuffer[offset] & 0xff |
                readBuffer[offset + 1] << 8;
    }

    public static short getShort(InputStream bais) throws IOException {
        return (short) getInt(bais);
    }

    /**
     * Writes the low byte, then the next byte. Both branches give the same two bytes for values in
     * short range (for example, -2 writes 0xFE, 0xFF), and any higher bits are dropped.
     */
    public static void writeInt(OutputStream outputStream, int value) throws IOException {
        if (value < 0) {
            outputStream.write(value & 0xff);
            outputStream.write((value >>> 8) & 0xff);
        } else {
            outputStream.write(value & 0xff);
            outputStream.write((value & 0xff00) >> 8);
        }
    }

    public INT16(int value) {
        // Truncates to 16 bits, so 70000 is stored as 4464.
        this.value = (short) value;
    }

    public final short getValue() {
        return (short) value;
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }


    public void write(OutputStream out) throws IOException {
        INT16.writeInt(out, value);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj == this) || ((obj instanceof INT16) && (value == ((INT16) obj).value));
    }

    @Override
    public int hashCode() {
        return value;
    }

}
