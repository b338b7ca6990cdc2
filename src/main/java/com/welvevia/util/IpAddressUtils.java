/*
 * Converts IPv4 addresses between dotted strings, four-int arrays ordered most significant octet
 * first, and a long holding the address in its low 32 bits. The string and long forms always pass
 * through the array form.
 */
package com.welvevia.util;

import java.util.Arrays;

/**
 * Provides helper methods for conversion between various IP format as 4 byte
 * array (ints), long etc.
 *
 */
public final class IpAddressUtils {

	private static final int IP_FIELD_COUNT = 4;

	private static final int MAX_BYTE_VAL = 255;

    private static final String INVALID_IP_STRING = "Invalid IP String: ";

	private IpAddressUtils() {
	}

	
	public static int[] toArray(final long longIp) {
		final int[] ipArray = new int[IP_FIELD_COUNT];
		int x = 0;
		for (int i = IP_FIELD_COUNT - 1; i >= 0; i--) {
			// The shift runs 24, 16, 8, 0, so 0xC0A80001 becomes [192, 168, 0, 1].
			ipArray[x++] = (int)(longIp >> i * 8) & MAX_BYTE_VAL;
		}
		return ipArray;
	}

	public static int[] toArray(final String stringIp) {
		final String[] quadrants = stringIp.split("\\.");
		if (quadrants.length != IP_FIELD_COUNT) {
			// A wrong number of dot-separated parts gives a zero array instead of the exception
			// that toArray(String[]) throws.
			return new int[]{0, 0, 0, 0};
		}
		return toArray(quadrants);
	}

	public static int[] toArray(final String[] stringArrayIp) {
		if (stringArrayIp.length != IP_FIELD_COUNT) {
			throw new IllegalArgumentException(INVALID_IP_STRING +
                  Arrays.toString(stringArrayIp));
		}
		final int[] arrayIp= new int[IP_FIELD_COUNT];

		for (int i = IP_FIELD_COUNT - 1; i >= 0; i--) {
			// parseInt throws on non-numeric text, and the mask keeps only the low 8 bits, so
			// "256" gives 0 and "-1" gives 255.
			arrayIp[i] = Integer.parseInt(stringArrayIp[i]) & MAX_BYTE_VAL;
		}
		return arrayIp;
	}

	public static long toLong(final int[] arrayIp) {
		long ipAddress = 0;
		int x = 0;
		for (int i = IP_FIELD_COUNT - 1; i >= 0; i--) {
			// For example, [192, 168, 0, 1] gives 192*2^24 + 168*2^16 + 1 = 3232235521.
			ipAddress |= (long)((arrayIp[x++] & MAX_BYTE_VAL)) << i * 8;
		}
		return ipAddress;
	}

	public static long toLong(final String stringIp) {
		return toLong(IpAddressUtils.toArray(stringIp));
	}

	public static String toString(final int[] ipArray) {
		final StringBuilder builder = new StringBuilder();
		for (int i = 0; i < ipArray.length; i++) {
			builder.append(Integer.toString(ipArray[i]));
			// A dot follows only the first three elements, matching a four-element array.
			if (i < 3) {
				builder.append('.');
			}			
		}
		return builder.toString();
	}

	public static String toString(final long longIp) {
		return IpAddressUtils.toString(toArray(longIp));
	}
}
