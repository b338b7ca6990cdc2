/*
 * Three gain kinds for mic components: MIC_GAIN, LINE_INPUT_GAIN and AES_GAIN.
 */
package com.welvevia.componentTypes;

public enum MicComponentType {
	MIC_GAIN,
	LINE_INPUT_GAIN,
	AES_GAIN
}
