/*
 * Enumerates loudness standards, each carrying display strings for its target loudness (relative
 * and absolute forms), allowed variance and maximum true peak. Each mode also has a default scale
 * and one description per scale. getTargetLoudness picks the relative or absolute string from the
 * LoudnessScale passed in, and getDescription(scale) indexes the per-scale descriptions by that
 * scale's ordinal. getDescriptions lists mode names in declaration order, which differs from the
 * indexCR numbering.
 */
package com.welvevia.adv.datatypes.loudness;

public enum LoudnessMode {

	/**
	 * Each constant passes exactly four scale descriptions, one per LoudnessScale constant in its
	 * declaration order: +9 relative, +18 relative, +9 absolute, +18 absolute.
	 */
	ARIB_TR_B32(2,  "ARIB TR-B32",
			  "0 LU ( -24 LKFS )",
			  "-24 LKFS",
			   "+/- 1 LU",
			   "-2 dBTP",
			   LoudnessScale.ABS_P18,
			"+9...-18 LU (+9 relative)",
			"+18...-36 LU (+18 relative)",
			"-15...-42 LKFS (+9 absolute)",
			"-6...-60 LKFS (+18 absolute)"),

	ATSC_A85_2011(1,  "ATSC A/85:2011",
			  "0 LU ( -24 LKFS )",
			  "-24 LKFS",
			   "+/- 2 LU",
			   "-2 dBTP",
			   LoudnessScale.ABS_P18,
			"+9...-18 LU (+9 relative)",
			"+18...-36 LU (+18 relative)",
			"-15...-42 LKFS (+9 absolute)",
			"-6...-60 LKFS (+18 absolute)"),

	ATSC_A85_2013(3,  "ATSC A/85:2013",
			  "0 LU ( -24 LKFS )",
			  "-24 LKFS",
			   "+/- 2 LU",
			   "-2 dBTP",
			   LoudnessScale.ABS_P18,
			"+9...-18 LU (+9 relative)",
			"+18...-36 LU (+18 relative)",
			"-15...-42 LKFS (+9 absolute)",
			"-6...-60 LKFS (+18 absolute)"),

	DPP_LIVE      (4, "DPP Live",
			  "0 LU ( -23 LUFS )",
			  "-23 LUFS",
			   "+/- 2 LU",
			   "-1 dBTP",
			   LoudnessScale.REL_P9,
			"+9...-18 LU (EBU +9 relative)",
			"+18...-36 LU (EBU +18 relative)",
			"-14...-41 LUFS (EBU +9 absolute)",
			"-5...-59 LUFS (EBU +18 absolute)"),

	DPP_NON_LIVE  (5, "DPP NON-Live",
			  "0 LU ( -23 LUFS )",
			  "-23 LUFS",
			   "+/- 1 LU",
			   "-1 dBTP",
			   LoudnessScale.REL_P9,
			"+9...-18 LU (EBU +9 relative)",
			"+18...-36 LU (EBU +18 relative)",
			"-14...-41 LUFS (EBU +9 absolute)",
			"-5...-59 LUFS (EBU +18 absolute)"),

	EBU           (0, "EBU Mode",
			  "0 LU ( -23 LUFS )",
			  "-23 LUFS",
			   "+/- 1 LU",
			   "-1 dBTP",
			   LoudnessScale.REL_P9,
			"+9...-18 LU (EBU +9 relative)",
			"+18...-36 LU (EBU +18 relative)",
			"-14...-41 LUFS (EBU +9 absolute)",
			"-5...-59 LUFS (EBU +18 absolute)");

	private String description;
	private String relativeTargetLoudness;
	private String absoluteTargetLoudness;
	private String targetVariance;
	private String maxTruePeak;
	private LoudnessScale defaultScale;
	private String[] scaleDescriptions;
	/**
	 * This numeric index is separate from the ordinal. For example, EBU is declared last (ordinal
	 * 5) but has indexCR 0.
	 */
	private int indexCR;

	LoudnessMode(int indexCR, String description, String relativeTargetLoudness, String absoluteTargetLoudness, String targetVariance, String maxTruePeak, LoudnessScale defaultScale, String... scaleDescriptions) {
		this.indexCR = indexCR;
		this.description = description;
		this.relativeTargetLoudness = relativeTargetLoudness;
		this.absoluteTargetLoudness = absoluteTargetLoudness;
		this.targetVariance = targetVariance;
		this.maxTruePeak = maxTruePeak;
		this.defaultScale = defaultScale;
		this.scaleDescriptions = scaleDescriptions;
	}

	public int getIndexCR() {
		return indexCR;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Builds a fresh array on each call in values() order, so position i matches values()[i] and
	 * not getIndexCR. For example, index 0 is "ARIB TR-B32".
	 */
	public static String[] getDescriptions() {
		LoudnessMode[] values = LoudnessMode.values();
		String[] descriptions = new String[values.length];
		for (int i=0; i<values.length; i++) {
			descriptions[i] = values[i].getDescription();
		}
		return descriptions;
	}

	// scale descriptions are ordered as the LoudnessScale constants
	public String getDescription(LoudnessScale scale) {
		// Example: ATSC_A85_2011 with ABS_P9 (ordinal 2) returns "-15...-42 LKFS (+9 absolute)".
		// Adding a LoudnessScale constant without extending every mode's list would throw
		// ArrayIndexOutOfBoundsException, and a null scale throws NullPointerException.
		return scaleDescriptions[scale.ordinal()];
	}

	/**
	 * Both relative scales return the relative string; any other value, null included, falls back
	 * to the absolute one. For example, DPP_LIVE gives "0 LU ( -23 LUFS )" for REL_P18 and "-23
	 * LUFS" for ABS_P9.
	 */
	public String getTargetLoudness(LoudnessScale scale) {
		String targetLoudness = absoluteTargetLoudness;
		if (scale == LoudnessScale.REL_P9 || scale == LoudnessScale.REL_P18) {
			targetLoudness = relativeTargetLoudness;
		}
		return targetLoudness;
	}

	public String getTargetVariance() {
		return targetVariance;
	}

	public String getMaxTruePeak() {
		return maxTruePeak;
	}

	public LoudnessScale getDefaultScale() {
		return defaultScale;
	}

	public String[] getScaleDescriptions() {
		// Returns the internal array itself, so a caller that edits it changes the descriptions
		// for every user of this constant.
		return scaleDescriptions;
	}
}
