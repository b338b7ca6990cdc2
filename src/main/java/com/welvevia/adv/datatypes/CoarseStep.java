/*
 * Two coarse step sizes, each carrying the text shown for it.
 */
package com.welvevia.adv.datatypes;

public enum CoarseStep
{
	half("0.5 Frames"),
	full("1 Frame");

	private String display;

	public String displayText()
	{
		return display;
	}

	CoarseStep(String text)
	{
		this.display = text;
	}
}
