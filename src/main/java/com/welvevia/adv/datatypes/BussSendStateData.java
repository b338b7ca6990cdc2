/*
 * Declares read accessors for a buss send: a position value plus boolean flags, with named integer
 * codes for positions.
 */
package com.welvevia.adv.datatypes;

public interface BussSendStateData
{

	/**
	 * The codes are not in numeric order, and 3 has no name here.
	 */
	public static final int PRE_EQ = 0, PRE_FDR = 2, POST_FDR = 5,
			AUX_PRE_FDR = 1, AUX_POST_FDR = 4;

	public short getPosition();
	public boolean isAnyMixMinus();
	public boolean isAnyTone();
	public boolean isAfl();
	public boolean isAnyTb();
	public boolean isOn();
	public boolean isMono();
	public boolean isAnyDefeatDownMix();
	public boolean isAnyApplySpill();

}
