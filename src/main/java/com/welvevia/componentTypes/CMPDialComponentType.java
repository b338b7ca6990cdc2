package com.welvevia.componentTypes;

/**
 * Compressor and expander dials share one type and differ only by constant.
 */
public enum CMPDialComponentType {
	// So, these are the dials on the
	// compressor display
    CMP_ATTACK,
    CMP_RECOVERY,

	// And these are the dials on the
	// Expander display
	GATE_DELAY,
	GATE_RECOVERY
}
