/*
 * Maps a whole-number rate code to an enum constant with a display label; a lookup that matches no
 * constant falls back to UNKNOWN.
 */
package com.welvevia.samplerate;

public enum SampleRate {
	SAMPLE_RATE_48(48, "48 kHz"),
	SAMPLE_RATE_96(96, "96 kHz"),
	/**
	 * Fractional rates are stored truncated, so 44.1 kHz is looked up as 44.
	 */
	SAMPLE_RATE_441(44, "44.1 kHz"),
	SAMPLE_RATE_882(88, "88.2 kHz"),
	UNKNOWN(0, "Unknown");
	
	private int rate;
	private String name;
	
	private SampleRate(int sampleRate, String name) {
		this.rate = sampleRate;
		this.name = name;
	}

	public int getRate() {
		return rate;
	}
	
	public String getName() {
		return name;
	}
	
	public static SampleRate getBySampleRate(int rate){
		for(SampleRate otherRate : SampleRate.values()){
			if (rate == otherRate.getRate()){
				return otherRate;
			}
		}
		
		return UNKNOWN;
	}
}
