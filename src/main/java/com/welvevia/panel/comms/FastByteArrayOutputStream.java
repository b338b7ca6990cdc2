package com.welvevia.panel.comms;

import java.io.OutputStream;
import java.util.Arrays;

/**
 * Unsynchronized output stream into a growable byte array; the twin of FastByteArrayInputStream.
 */
public class FastByteArrayOutputStream extends OutputStream {
    /**
     * Default buffer size of 5K.
     */
    private static final int DEFAULT_BUFFER_SIZE = 5 * 1024;

    /**
     * The buffer the bytes are written into.
     */
    protected byte[] buf;
    /**
     * The number of bytes written so far.
     */
    protected int size = 0;

    public FastByteArrayOutputStream() {
        buf = new byte[DEFAULT_BUFFER_SIZE];
    }

    /**
     * Grows the buffer, at least doubling it, so that it holds sz bytes.
     */
    private void verifyBufferSize(int sz) {
        if (sz > buf.length) {
            buf = Arrays.copyOf(buf, Math.max(sz, 2 * buf.length));
        }
    }

    public int size() {
        return size;
    }

    /**
     * Returns a copy of exactly the bytes written.
     */
    public byte[] toByteArray() {
        return Arrays.copyOf(buf, size);
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        verifyBufferSize(size + len);
        System.arraycopy(b, off, buf, size, len);
        size += len;
    }

    @Override
    public final void write(int b) {
        verifyBufferSize(size + 1);
        buf[size++] = (byte) b;
    }
}
