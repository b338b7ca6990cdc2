/*
 * Four constants identifying the kind of gain pie component.
 */
package com.welvevia.componentTypes;

public enum GainPieComponentType {
	AUX,
	TRK,
	DIR,
	AUTOFADER
}
