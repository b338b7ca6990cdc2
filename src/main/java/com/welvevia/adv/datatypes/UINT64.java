package com.welvevia.adv.datatypes;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;

public class UINT64 implements ADVData {

	public static final BigInteger MAX_UINT64 = new BigInteger("FFFFFFFFFFFFFFFF", 16);

	public static final int BYTES_IN_UINT64 = 8;

	private final BigInteger value;

	public UINT64(final long val) {

		// Only non-negative longs, so this covers 0 to Long.MAX_VALUE; the check runs only with
		// assertions enabled.
		assert val >= 0;

		value = BigInteger.valueOf(val);
	}

	public UINT64(final InputStream bais) throws IOException, IllegalArgumentException {
		value = getBigInt(bais);
	}

	public static BigInteger getBigInt(final InputStream bais) throws IOException, IllegalArgumentException {
		return getBigInt(bais, BYTES_IN_UINT64, MAX_UINT64);
	}

	/**
	 * Reads byteCount bytes least significant first, storing them reversed after a zero byte so
	 * BigInteger sees a positive big-endian number, e.g. 01 followed by seven zeros gives 1.
	 */
	protected static BigInteger getBigInt(final InputStream bais, final int byteCount, final BigInteger maxValue)
	    throws IOException, IllegalArgumentException {
		final byte[] buffer = new byte[byteCount + 1];

		// leading zero byte keeps the value positive
		buffer[0] = 0x0;

		for (int i = byteCount; i >= 1; i--) {
			final int read = bais.read();
			if (read < 0) {
				throw new EOFException();
			}
			buffer[i] = (byte) read;
		}

		final BigInteger value = new BigInteger(buffer);

		// Values above maxValue throw IllegalArgumentException.
		if ((value.compareTo(BigInteger.ZERO) < 0) || (value.compareTo(maxValue) > 0)) {
			throw new IllegalArgumentException("Invalid Data Range");
		}

		return value;
	}

	public final BigInteger getValue() {
		return value;
	}

	@Override
	public String toString() {
		return value.toString();
	}

	@Override
	public void write(final OutputStream outputStream) throws IOException {

		// toByteArray is big-endian and minimal; writing it reversed and padding with zeros gives
		// little-endian, e.g. 1 is written 01 followed by seven zeros.
		final byte[] bytes = value.toByteArray();
		final int padBytes = BYTES_IN_UINT64 - bytes.length;

		for (int bi = bytes.length - 1; bi > -1 && bi >= bytes.length - BYTES_IN_UINT64; bi--) {
			outputStream.write(bytes[bi]);
		}

		for (int bi = 0; bi < padBytes; bi++) {
			outputStream.write(0);
		}
	}

	@Override
	public boolean equals(final Object obj) {
		return obj == this || obj instanceof UINT64
		    && value.equals(((UINT64) obj).value);

	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}
}
