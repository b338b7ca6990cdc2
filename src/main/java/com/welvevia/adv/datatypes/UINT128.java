package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * Unsigned 128 bit integer
 */
public class UINT128 implements ADVData {

	/**
	 * Largest value 16 bytes can hold; reads above it are rejected.
	 */
	public static final BigInteger MAX_UINT128 = new BigInteger("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF", 16);

	private static final int BYTES_IN_UINT128 = 16;

	private final BigInteger value;

	/**
	 * Accepts only non-negative longs; the check runs only with assertions enabled.
	 */
	public UINT128(final long val) {
		assert val >= 0;
		value = BigInteger.valueOf(val);
	}

	public UINT128(final InputStream bais) throws IOException, IllegalArgumentException {
		value = getBigInt(bais);
	}

	public static BigInteger getBigInt(final InputStream bais) throws IOException, IllegalArgumentException {
		// Uses UINT64's little-endian reader with a 16-byte count and this class's maximum.
		return UINT64.getBigInt(bais, BYTES_IN_UINT128, MAX_UINT128);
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

		// toByteArray is big-endian, minimal length, and may carry a leading zero sign byte.
		// Writing it reversed gives little-endian, and zeros pad the high end, e.g. 255 gives [00
		// FF] and is written FF 00 followed by 14 zeros.
		final byte[] bytes = value.toByteArray();
		final int padbytes = BYTES_IN_UINT128 - bytes.length;

		for (int bi = bytes.length - 1; bi > Math.max(-1, bytes.length - 1 - BYTES_IN_UINT128); bi--) {
			outputStream.write(bytes[bi]);
		}

		for (int bi = 0; bi < padbytes; bi++) {
			outputStream.write(0);
		}
	}

	@Override
	public boolean equals(final Object obj) {
		return obj == this || obj instanceof UINT128
		    && value.equals(((UINT128) obj).value);

	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}
}
