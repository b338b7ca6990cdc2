package com.welvevia.panel.comms;

import java.io.InputStream;

/**
 * Unsynchronized input stream over a byte array, whose buffer can be reused and resized.
 */
public class FastByteArrayInputStream extends InputStream {
   /**
     * Default buffer size of 30K.
     */
    private static final int DEFAULT_BUFFER_SIZE = 30000;
    /**
     * Padding applied to buffer resize
     */
    private static final int BUFFER_RESIZE_PADDING = 50;

    /**
     * The current position in the stream.
     */
    protected int pos = 0;
    /**
     * The byte array containing the bytes to stream over.
     */
    protected byte buf[] = null;
    /**
     * The current number of bytes in the buffer.
     */
    protected int count = 0;

    /**
     * Creates an ByteArrayInputStream with a default buffer size of 30K.
     */
    public FastByteArrayInputStream() {
        // count stays 0, so every read returns -1 until setBufferLength sets a length.
        buf = new byte[DEFAULT_BUFFER_SIZE];
    }

    /**
     * Creates a new byte array input stream, which uses the given byte array as its input. The buffer array is not
     * copied. The initial value of pos is 0 and the initial value of count is the length of buf.
     *
     * @param buffer the input buffer.
     */
    public FastByteArrayInputStream(byte[] buffer) {
        buf = buffer;
        count = buffer.length;
        pos = 0;

    }

    /**
     * Creates a new byte array input stream, which uses the given byte array as its input. The buffer array is not
     * copied. The initial value of pos is offset and the initial value of count is length.
     *
     * @param buffer the input buffer.
     * @param offset input offset.
     * @param length input length.
     */
    public FastByteArrayInputStream(byte[] buffer,
                                    int offset,
                                    int length) {
        buf = buffer;
        pos = offset;
        count = length;
    }

    /**
     * pos stays 0 and count may be less than buf.length, so reads stop after the first count
     * bytes.
     */
    public FastByteArrayInputStream(byte[] buf,
        int count) {
        this.buf = buf;
        this.count = count;
    }

    /**
     * Reallocates only when length exceeds the array, adding 50 bytes of slack: a 30000-byte
     * buffer given length 30010 becomes a 30060-byte array. A new array is empty, so fill
     * getBuffer() after this call; when the array is kept, its old bytes stay in place.
     */
    public void setBufferLength(int length) {
        if (length > buf.length) {
            buf = new byte[length + BUFFER_RESIZE_PADDING];
        }

        pos = 0;
        count = length;
    }

    public byte[] getBuffer() {
        return buf;
    }


    /**
     * Returns the number of remaining bytes that can be read from the input stream without blocking.
     *
     * @return the number of remaining bytes that can be read from the input stream without blocking.
     */
    public final int available() {
        return count - pos;
    }

    /**
     * Reads the next byte of data from this input stream. The value byte is returned as an int in the range 0 to 255.
     * If no byte is available because the end of the stream has been reached, the value -1 is returned.
     *
     * @return the next byte of data, or -1 if the end of the stream has been reached.
     */
    public final int read() {
        if (pos < count) {
            return (buf[pos++] & 0xff);
        } else {
            pos++;
            return -1;
        }
    }

    /**
     * Reads up to len bytes of data from this input stream into an array of bytes. If pos equals count, then -1 is
     * returned to indicate end of file. Otherwise, the number k of bytes read is equal to the smaller of len and count
     * pos.
     *
     * @param b   the buffer into which the data is read.
     * @param off the start offset of the data.
     * @param len the maximum number of bytes read.
     *
     * @return the total number of bytes read into the buffer, or -1 if there is no more data because the end of the
     *     stream has been reached.
     */
    public final int read(byte[] b,
                          int off,
                          int len) {

        // A len of 0 before the end returns 0; at or past the end, -1 is returned.
        if (off < 0 || len < 0 || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        } else if (pos >= count) {
            return -1;
        }

        // Clamps to what is left: pos 90, count 100 and len 32 copy 10 bytes.
        if (pos + len > count) {
            len = count - pos;
        }

        System.arraycopy(buf,
                         pos,
                         b,
                         off,
                         len);
        pos += len;
        return len;
    }

    /**
     * Skips n bytes of input from this input stream. Fewer bytes might be skipped if the end of the input stream is
     * reached. The actual number k of bytes to be skipped is equal to the smaller of n and count pos. The value k is
     * added into pos and k is returned.
     *
     * @param number the number of bytes to be skipped.
     *
     * @return the actual number of bytes skipped.
     */
    public final long skip(long number) {
        long n = number;
        // Clamps to the bytes left: number 20 with pos 95 and count 100 skips 5. A negative number
        // skips nothing and returns 0.
        if (pos + n > count) {
            n = count - pos;
        }
        if (n < 0) {
            return 0;
        }
        pos += n;
        return n;
    }

    /**
     * Resets the position to the start of the buffer.
     */
    public void reset() {
        // No mark support; this always rewinds to index 0, even for a stream built with an offset.
        pos = 0;
    }
}
