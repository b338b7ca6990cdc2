/*
 * Names the border slots BorderFactory can draw: NO_BORDER gives no icon, and every other value
 * gives one per colour.
 */
package com.welvevia.panel.buttonBorders;

public enum BorderPositon {
	NO_BORDER,
	TOP,
	TOP_LEFT,
	TOP_RIGHT,
	BOTTOM,
	BOTTOM_LEFT,
	BOTTOM_RIGHT,
	DOUBLE_TOP,
	DOUBLE_TOP_LEFT,
	DOUBLE_TOP_RIGHT,
	DOUBLE_BOTTOM,
	DOUBLE_BOTTOM_LEFT,
	DOUBLE_BOTTOM_RIGHT
}
