package com.welvevia.adv.datatypes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A simple data holder - the string is actually in the form
 * <dl><dt>UINT32</dt><dd>Length of the string</dd>
 * <dt>byte[]</dt><dd>A few bytes of content</dd></dl>
 * This class is simply a data holder that takes the size if the StringData
 * field and the string itself and then once read in provides some convenience
 * methods to use the string as a string
 */
public class ADVString implements ADVData {

    public static final ADVString EMPTY = new ADVString("");

    private static final String TRYING_TO_READ_A_CRAZY_SIZE_LIMIT = "Trying to read a crazy size limit ";

    private static final String INPUT_STREAM_ENDED_UNEXPECTEDLY = "Input Stream ended unexpectedly";

    private static final int READ_CHUNK_SIZE = 8192;
    /**
     * The actual string data
     */
    private final String strData;

    /**
     * ISO-8859-1 maps each char to exactly one byte.
     */
    final static String CODE_PAGE = "ISO-8859-1";

    /**
     * Create an object by reading from the inputstream - this is limited
     * to requesting as much data as the string length field indicates
     *
     * @param bais The inputstream holding the length-prefixed string data
     * @throws IOException
     */
    public ADVString(InputStream bais) throws IOException {
        strData = getString(bais);

    }

    /**
     * Create an object by reading from the inputstream, rejecting any length
     * that is not below the given size limit so that the protocol stays in sync.
     *
     * @param bais
     * @param sizeLimit
     * @throws IOException
     */
    public ADVString(InputStream bais, int sizeLimit) throws IOException {
        // The length must be strictly below sizeLimit. A failed check throws before any buffer is
        // allocated.
        UINT32 strLength = new UINT32(bais);
        if (sizeLimit <= strLength.getValue()) {
            throw new IOException(TRYING_TO_READ_A_CRAZY_SIZE_LIMIT + strLength.getValue());
        }
        byte[] qbuf = new byte[(int) strLength.getValue()];
        int br = 0;
        while (br < qbuf.length) {
            int read = bais.read(qbuf, br, qbuf.length - br);
            // End of stream stops the loop, and the short read is reported just below.
            if (read == -1) break;
            br += read;
        }
        if (br < qbuf.length) {
            throw new IOException(INPUT_STREAM_ENDED_UNEXPECTEDLY);
        }
        strData = new String(qbuf, CODE_PAGE);

    }

    public static String getString(InputStream inputStream) throws IOException {
        long strLength = UINT32.getLong(inputStream);
        // Rejects lengths that cannot be a Java array size before reading any content.
        if (strLength < 0 || strLength > Integer.MAX_VALUE) {
            throw new IOException(TRYING_TO_READ_A_CRAZY_SIZE_LIMIT + strLength);
        }
        // The buffer starts at no more than 8192 bytes and grows only as data arrives, so a large
        // declared length does not allocate up front. For example, 20000 bytes arrive in reads of
        // at most 8192, 8192 and 3616. A zero length reads nothing more.
        int chunkSize = (int) Math.min(strLength, READ_CHUNK_SIZE);
        ByteArrayOutputStream content = new ByteArrayOutputStream(chunkSize);
        byte[] readerBuffer = new byte[chunkSize];
        long remaining = strLength;
        while (remaining > 0) {
            int currentBytesRead = inputStream.read(readerBuffer, 0, (int) Math.min(remaining, readerBuffer.length));
            if (currentBytesRead == -1) {
                throw new IOException(INPUT_STREAM_ENDED_UNEXPECTEDLY);
            }
            content.write(readerBuffer, 0, currentBytesRead);
            remaining -= currentBytesRead;
        }
        return content.toString(CODE_PAGE);
    }

    /**
     * Reads a string using the caller's buffer, which also bounds the
     * permitted string length.
     *
     * @param inputStream
     * @param readBuffer
     * @return
     * @throws IOException
     */
    public static String getString(InputStream inputStream, byte[] readBuffer) throws IOException {
        // Lengths of 2^31 and more become negative in the cast and are rejected. The length must
        // also be strictly less than the buffer size. Earlier buffer contents are overwritten.
        int strLength = (int) UINT32.getLong(inputStream, readBuffer);
        if (strLength < 0 || readBuffer.length <= strLength) {
            throw new IOException(TRYING_TO_READ_A_CRAZY_SIZE_LIMIT + strLength);
        }
        int totalBytesRead = 0;
        while (totalBytesRead < strLength) {
            int currentBytesRead = inputStream.read(readBuffer, totalBytesRead, strLength - totalBytesRead);
            if (currentBytesRead == -1) {
                throw new IOException(INPUT_STREAM_ENDED_UNEXPECTEDLY);
            }
            totalBytesRead += currentBytesRead;
        }
        return new String(readBuffer, 0, strLength, CODE_PAGE);
    }

    /**
     * Create an object from the passed in string
     *
     * @param strData
     */
    public ADVString(String strData) {
        this.strData = strData;
    }

    /**
     * @return The string
     */
    public String getStringData() {
        return strData;
    }

    public String toString() {
        return strData;
    }

    public boolean isNullOrEmpty() {
        return strData == null || strData.isEmpty();
    }

    /**
     * Write the string out as a UINT32 length followed by its bytes
     *
     * @param outputStream
     */
    @Override
    public final void write(OutputStream outputStream) throws IOException {
        // length() equals the byte count only because CODE_PAGE is single-byte.
        UINT32 strLength = new UINT32(strData.length());
        strLength.write(outputStream);
        outputStream.write(strData.getBytes(CODE_PAGE));

    }

    /**
     * Object.equals() override allowing for comparison of objects for equality.
     *
     * @param obj Object for equals comparison
     * @return true if equals
     */
    @Override
    public boolean equals(Object obj) {
        // Compares only the text. hashCode uses the same text, so the two stay consistent.
        if (!(obj instanceof ADVString)) {
            return false;
        }

        ADVString newString = (ADVString) obj;
        return newString.getStringData().equals(getStringData());
    }

    @Override
    public int hashCode() {
        return getStringData().hashCode();
    }
}
