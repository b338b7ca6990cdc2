/*
 * Supplies the black desk scheme: a white foreground over six shade getters. All six return
 * ColourPalette's black entries, and each of those is Color.BLACK. So every shade level paints the
 * same colour, and only the foreground contrasts with it.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class BlackColourScheme extends DeskColourScheme {

	public BlackColourScheme() {
		super(DeskColourScheme.ColourNames.BLACK);
	}

	@Override
	public Color getForegroundColour() {
		return Color.WHITE;
	}

	@Override
	public Color getUltraLightColour() {
		return ColourPalette.blackUltraLightColour;
	}

	@Override
	public Color getExtraLightColour() {
		return ColourPalette.blackExtraLightColour;
	}

	@Override
	public Color getLightColour() {
		return ColourPalette.blackLightColour;
	}

	@Override
	public Color getMidColour() {
		return ColourPalette.blackMidColour;
	}

	@Override
	public Color getDarkColour() {
		return ColourPalette.blackDarkColour;
	}

	@Override
	public Color getUltraDarkColour() {
		return ColourPalette.blackUltraDarkColour;
	}

}
