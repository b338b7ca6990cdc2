package com.welvevia.panel.gui.colours;

import java.awt.Color;

/**
 * Declares a foreground colour and six shade levels, from ultra light to ultra dark, that a scheme
 * must supply.
 */
public interface ColourScheme {

	public Color getForegroundColour();

	public Color getUltraLightColour();
	public Color getExtraLightColour();
	public Color getLightColour();
	public Color getMidColour();
	public Color getDarkColour();
	public Color getUltraDarkColour();

}
