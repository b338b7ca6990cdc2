package com.welvevia.componentTypes;

/**
 * Declaration order fixes ordinal() and values(); reordering changes both.
 */
public enum BMPComponentType {
	// So, these are actually those dials that appear on
	// the Gate, compressor, expander display
	GATE_DEPTH,
	MAKEUP_GAIN,
	DYN_RATIO,
	EXP_GATE_THRESH,
	CMP_THRESH,
	// And these are the balance dials on the
	// mono divergence
	STEREO_DIVERGENCE,
	MONO_DIVERGENCE,

	WIDTH,

	OPPOSITE_FADER_A_LAYER,
	OPPOSITE_FADER_B_LAYER
}
