package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unsigned 16-bit little-endian value held in an int so 0 to 65535 stays positive.
 */
public class UINT16 implements ADVData {

	public static final int MAX_UINT16 = 0xFFFF;

	public static final int BYTES_IN_UINT16 = 2;

	private final int value;

	public UINT16(final InputStream bais) throws IOException {
		value = getInt(bais);
	}

	public static int getInt(final InputStream bais) throws IOException {

		final byte[] buffer = new byte[BYTES_IN_UINT16];

		// Fewer than two bytes from this single read throws IllegalArgumentException rather than
		// IOException.
		if (bais.read(buffer) != BYTES_IN_UINT16) {
			throw new IllegalArgumentException("Invalid Data Length");
		}

		// Low byte first, e.g. bytes 34 12 give 0x1234; masking with 0xff stops negative bytes
		// from sign-extending.
		return (buffer[0] & 0xff) | (buffer[1] & 0xff) << 8;
	}

	@Override
	public void write(final OutputStream outputStream) throws IOException {
		writeInt(outputStream, value);
	}

	public static void writeInt(final OutputStream outputStream, final int value) throws IOException {
		// Bits above 16 are dropped, e.g. 0x12345 is written 45 23.
		outputStream.write(value & 0x0FF);
		outputStream.write((value & 0x0FF00) >> 8);
	}

	public static void writeInt(final byte[] buffer, final int offset, final int value) {
		buffer[offset] = (byte) (value & 0x0FF);
		buffer[offset + 1] = (byte) ((value & 0x0FF00) >> 8);
	}

	public UINT16(final int value) {
		// The range check runs only with assertions enabled.
		assert value >= 0 && value <= MAX_UINT16;
		this.value = value;
	}

	public final int getValue() {
		return value;
	}

	@Override
	public String toString() {
		return Integer.toString(value);
	}

	@Override
	public boolean equals(final Object obj) {
		return obj == this || obj instanceof UINT16 && value == ((UINT16) obj).value;
	}

	@Override
	public int hashCode() {
		return value;
	}

	/**
	 * Same layout as the stream reader; reads buffer[offset] and buffer[offset + 1].
	 */
	public static int getInt(final byte[] readBuffer, final int offset) {
		return (readBuffer[offset] & 0xff) | (readBuffer[offset + 1] & 0xff)
		    << 8;
	}

}
