package com.welvevia.adv.datatypes;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * Unsigned 32-bit little-endian value held in a long so values up to 0xFFFFFFFF stay positive.
 */
public final class UINT32 implements ADVData, Comparable<UINT32>, Serializable {

    public static final long MAX_UINT32 = 0xFFFFFFFFL;

    public static final int BYTES_IN_UINT32 = 4;

    private final long value;

    public UINT32(final InputStream bais) throws IOException {
        value = getLong(bais);
    }

    public static long getLong(final InputStream bais) throws IOException {

        final byte[] buffer = new byte[BYTES_IN_UINT32];

        new DataInputStream(bais).readFully(buffer);

        // Each byte is masked and widened to long before shifting, so a top byte of 0x80 or more
        // does not turn the result negative, e.g. FF FF FF FF gives 4294967295.
        return (buffer[0] & 0xff) | (long) (buffer[1] & 0xff) << 8 | (long) (buffer[2] & 0xff) << 16
            | (long) (buffer[3] & 0xff) << 24;
    }

    /**
     * Reads a little endian value from a buffer
     * @param buffer
     * @param offset
     * @return
     */
    public static long getLong(final byte[] buffer, int offset)  {

        // Reads buffer[offset] to buffer[offset + 3].
        return  (buffer[offset] & 0xff) | (long) (buffer[offset+1] & 0xff) << 8 | (long) (buffer[offset+2] & 0xff) << 16
                | (long) (buffer[offset+3] & 0xff) << 24;
    }


    /**
     * Reads a little endian value from a stream using the given buffer
     * @param bais
     * @param buffer
     * @return
     * @throws IOException
     */
    public static long getLong(final InputStream bais, byte[] buffer) throws IOException {


        // readFully fills buffer.length bytes but only the first four are decoded, so a longer
        // buffer consumes extra stream bytes; pass exactly four.
        new DataInputStream(bais).readFully(buffer);
        return  (buffer[0] & 0xff ) | (long) (buffer[1] & 0xff) << 8 | (long)(buffer[2] & 0xff) << 16
                | (long)(buffer[3] & 0xff) << 24;
    }

    public static void writeLong(final OutputStream stream, final long value) throws IOException {
        assert value >= 0 && value <= MAX_UINT32;
        // Low byte first.
        stream.write((int) value & 0x0FF);
        stream.write(((int) (value & 0x0FF00) >> 8));
        stream.write(((int) (value & 0x0FF0000) >> 16));
        // The int shift can go negative when the top byte is 0x80 or more; write keeps only the
        // low 8 bits, so the byte sent is still correct.
        stream.write(((int) (value & 0x0FF000000) >> 24));
    }

    public static void writeLong(final byte[] buffer, final int offset, final long value) {
        assert value >= 0 && value <= MAX_UINT32;
        buffer[offset] = (byte) ((int) value & 0x0FF);
        buffer[offset + 1] = (byte) (((int) (value & 0x0FF00) >> 8));
        buffer[offset + 2] = (byte) (((int) (value & 0x0FF0000) >> 16));
        buffer[offset + 3] = (byte) (((int) (value & 0x0FF000000) >> 24));
    }

    public UINT32(final long value) {
        assert value >= 0 && value <= MAX_UINT32;
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    @Override
    public final void write(final OutputStream outputStream) throws IOException {
        writeLong(outputStream, value);
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }


    @Override
    public boolean equals(final Object obj) {
        return obj == this || obj instanceof UINT32
            && value == ((UINT32) obj).value;
    }

    @Override
    public int hashCode() {
        // Truncating to int keeps equal values hashing equally.
        return (int) value;
    }

    @Override
    public int compareTo(UINT32 o) {
        // Comparing instead of returning a cast difference keeps the sign correct for differences
        // beyond int range.
        if (this.value < o.value) {
            return -1;
        }

        if (this.value > o.value) {
            return 1;
        }

        return 0;
    }
}
