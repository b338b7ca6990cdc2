package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * Unsigned 32-bit value read most significant byte first.
 */
public class UINT32BigEndian implements ADVData, Comparable<UINT32BigEndian>, Serializable {

	private final long value;

	public UINT32BigEndian(final InputStream bais) throws IOException {

		int index = 0;

		if (bais != null) {
			// A null stream, or fewer than four bytes reported by available(), throws
			// IllegalArgumentException before anything is consumed.
			if (bais.available() >= 4) {

				byte buf[] = new byte[4];

				bais.read(buf);

				// Guarded so the hex strings are only built when debug logging is on.
				if(WelveviaLogger.isDebugEnabled(LoggingCategory.IO_PROTECTION)){
					WelveviaLogger.debug(LoggingCategory.IO_PROTECTION,"IN UINT32BE "
							+ String.format("%02X", buf[index]) + String.format("%02X", buf[index+1])
							+ String.format("%02X", buf[index+2]) + String.format("%02X", buf[index+3]));
				}

				final int firstByte = (0xFF & ((int) buf[index]));
				final int secondByte = (0xFF & ((int) buf[index + 1]));
				final int thirdByte = (0xFF & ((int) buf[index + 2]));
				final int fourthByte = (0xFF & ((int) buf[index + 3]));

				// The int assembly goes negative when the first byte is 0x80 or more; masking into
				// a long restores the unsigned value, e.g. 80 00 00 01 gives 2147483649.
				long anUnsignedInt = ((firstByte << 24 | secondByte << 16 | thirdByte << 8 | fourthByte)) & 0xFFFFFFFFL;

				if ((anUnsignedInt >= 0) && (anUnsignedInt <= 0xFFFFFFFFl)) {
					value = anUnsignedInt;

					if(WelveviaLogger.isDebugEnabled(LoggingCategory.IO_PROTECTION)){
						WelveviaLogger.debug(LoggingCategory.IO_PROTECTION,"OUT UINT32BE "
								+ String.format("%08X", value));
					}

				} else {
					throw new IllegalArgumentException("Invalid Data Range Value:" + anUnsignedInt + " of " + (-1));
				}
			} else {
				throw new IllegalArgumentException("Invalid Data Length Length:" + bais.available());
			}
		} else {
			throw new IllegalArgumentException("Data is NULL");
		}

	}

	public UINT32BigEndian(final long value) {
		assert value >= 0 && value <= 0xFFFFFFFFL;
		this.value = value;
	}

	public final long getValue() {
		return value;
	}

	@Override
	public void write(final OutputStream outputStream) throws IOException {
	}

	@Override
	public String toString() {
		return Long.toString(value);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof UINT32BigEndian)) {
			return false;
		}

		return value == ((UINT32BigEndian) obj).value;
	}

	@Override
	public int hashCode() {
		return (int) value;
	}

	@Override
	public int compareTo(UINT32BigEndian o) {

		int result = -1;

		UINT32BigEndian otherValue = o;

		// Plain comparisons keep the sign right across the full unsigned range.
		result = (value < otherValue.value) ? -1 : (value == otherValue.value) ? 0 : 1;

		return result;

	}

}
