/*
 * Decodes and encodes the value in little-endian order, from streams, caller-supplied buffers or
 * byte arrays at an offset.
 */
package com.welvevia.adv.datatypes;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * ADV Object for 32-bit signed integers
 *
 */
public class INT32 implements ADVData {
    public static final int BYTES_IN_INT32 = 4;

    private final int value;

    public INT32(InputStream bais) throws IOException {
        value = INT32.getInt(bais);
    }

    /**
     * The least significant byte comes first: bytes 0x78, 0x56, 0x34, 0x12 decode to 0x12345678.
     * readFully throws EOFException if the stream ends before four bytes arrive.
     */
    public static int getInt(InputStream bais) throws IOException {
        byte[] buffer = new byte[BYTES_IN_INT32];
        new DataInputStream(bais).readFully(buffer);
        return                 buffer[0] & 0xff |
                (buffer[1] & 0xff) << 8 |
                (buffer[2] & 0xff) << 16 |
                (buffer[3] & 0xff) << 24;
    }

    /**
     * Fills the caller's buffer instead of allocating one. readFully consumes buffer.length bytes,
     * so the buffer must hold at least four, and any extra bytes are read but ignored.
     */
    public static int getInt(InputStream bais, byte[] buffer) throws IOException {
        new DataInputStream(bais).readFully(buffer);

        return                 buffer[0] & 0xff |
                (buffer[1] & 0xff) << 8 |
                (buffer[2] & 0xff) << 16 |
                (buffer[3] & 0xff) << 24;
    }

    /**
     * Reads the four bytes starting at offset, so offset + 3 must lie inside the array.
     */
    public static int getInt(byte[] readBuffer, int offset) {
        return                 readBuffer[offset] & 0xff |
                (readBuffer[offset + 1] & 0xff) << 8 |
                (readBuffer[offset + 2] & 0xff) << 16 |
                (readBuffer[offset + 3] & 0xff) << 24;
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }

    /**
     * Construct INT32 containing the given value
     *
     * @param value the value
     */
    public INT32(int value) {
        this.value = value;
    }

    /**
     * Get int value
     *
     * @return the value
     */
    public final int getValue() {
        return value;
    }

    public void write(OutputStream out) throws IOException {
        INT32.writeInt(out, value);
    }


    /**
     * Write an int value to the output stream.
     *
     * @param outputStream output stream
     * @param value value
     *
     * @exception IOException general I/O error occurred
     */
    public static void writeInt(OutputStream outputStream, int value) throws IOException {
        // Emits the low byte first, mirroring getInt. OutputStream.write keeps only the low eight
        // bits, so the sign bits that >> 24 shifts in for negative values never reach the stream:
        // -1 writes four 0xFF bytes.
        outputStream.write(value & 0xff);
        outputStream.write((value & 0xff00) >> 8);
        outputStream.write((value & 0xff0000) >> 16);
        outputStream.write((value & 0xff000000) >> 24);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj == this) || ((obj instanceof INT32) && (value == ((INT32) obj).value));
    }

    @Override
    public int hashCode() {
        return value;
    }

}
