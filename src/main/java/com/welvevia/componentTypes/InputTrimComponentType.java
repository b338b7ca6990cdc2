/*
 * Single-constant enum whose only value, INPUT_TRIM, has ordinal zero.
 */
package com.welvevia.componentTypes;

public enum InputTrimComponentType {
	INPUT_TRIM
}
