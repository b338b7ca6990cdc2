package com.welvevia.adv.datatypes.loudness;

/**
 * LoudnessMode indexes its scale descriptions by ordinal, so reordering or inserting constants
 * pairs scales with the wrong text.
 */
public enum LoudnessScale {
	REL_P9,  // relative +9 LU
	REL_P18, // relative +18 LU
	ABS_P9,  // absolute +9 LU
	ABS_P18  // absolute +18 LU
}
