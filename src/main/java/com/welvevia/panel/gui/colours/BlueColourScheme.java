/*
 * Supplies the blue desk scheme: a white foreground and the six blue shades from ColourPalette,
 * ultra light to ultra dark. The BLUE name goes to the DeskColourScheme constructor, and each
 * getter returns the same static Color instance on every call.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class BlueColourScheme extends DeskColourScheme {

	public BlueColourScheme() {
		super(ColourNames.BLUE);
	}
	
	@Override
	public Color getForegroundColour() {
		return Color.WHITE;
	}

	@Override
	public Color getUltraLightColour() {
		return ColourPalette.blueUltraLightColour;
	}

	@Override
	public Color getExtraLightColour() {
		return ColourPalette.blueExtraLightColour;
	}

	@Override
	public Color getLightColour() {
		return ColourPalette.blueLightColour;
	}

	@Override
	public Color getMidColour() {
		return ColourPalette.blueMidColour;
	}

	@Override
	public Color getDarkColour() {
		return ColourPalette.blueDarkColour;
	}

	@Override
	public Color getUltraDarkColour() {
		return ColourPalette.blueUltraDarkColour;
	}

}
