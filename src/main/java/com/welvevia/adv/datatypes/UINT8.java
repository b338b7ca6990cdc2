package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unsigned byte held in a short so 0 to 255 stays positive.
 */
public final class UINT8 implements ADVData {

	public static final int MAX_UINT8 = 0xFF;

	private final short value;

	public UINT8(final InputStream bais) throws IOException {
		value = (short) getInt(bais);
	}

	/**
	 * Returns read() unchanged: 0 to 255, or -1 at end of stream.
	 */
	public static int getInt(final InputStream bais) throws IOException {
		final int i = bais.read();

		return i;
	}

	/**
	 * Same as getInt but narrowed to short; end of stream gives -1.
	 */
	public static short getShort(final InputStream bais) throws IOException {
		return (short) bais.read();
	}

	public static void writeInt(final OutputStream outputStream, final int value) throws IOException {
		// The range check runs only with assertions enabled; write sends just the low 8 bits.
		assert value >= 0 && value <= MAX_UINT8;

		outputStream.write(value);
	}

	public UINT8(final int value) {
		assert value >= 0 && value <= MAX_UINT8;
		this.value = (short) value;
	}

	public short getValue() {
		return value;
	}

	@Override
	public void write(final OutputStream outputStream) throws IOException {
		writeInt(outputStream, value);
	}

	@Override
	public String toString() {
		return Integer.toString(value);
	}

	@Override
	public boolean equals(final Object obj) {
		return obj == this || obj instanceof UINT8
		    && value == ((UINT8) obj).value;
	}

	@Override
	public int hashCode() {
		return value;
	}
}
