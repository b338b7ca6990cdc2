/*
 * Two-value enum telling the PRIMARY surface apart from the SECONDARY one.
 */
package com.welvevia.config;

public enum Surface {
	PRIMARY,
	SECONDARY;
}
