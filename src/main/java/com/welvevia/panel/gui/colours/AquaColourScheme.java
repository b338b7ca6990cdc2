/*
 * Supplies the aqua desk scheme: a white foreground plus six shades, ultra light to ultra dark,
 * each read from a static constant in ColourPalette. The AQUA name goes to the DeskColourScheme
 * constructor, and every getter hands back the same shared Color instance on each call.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class AquaColourScheme extends DeskColourScheme {

	public AquaColourScheme() {
		super(ColourNames.AQUA);
	}

	@Override
	public Color getForegroundColour() {
		return Color.WHITE;
	}

	@Override
	public Color getUltraLightColour() {
		return ColourPalette.aquaUltraLightColour;
	}

	@Override
	public Color getExtraLightColour() {
		return ColourPalette.aquaExtraLightColour;
	}

	@Override
	public Color getLightColour() {
		return ColourPalette.aquaLightColour;
	}

	@Override
	public Color getMidColour() {
		return ColourPalette.aquaMidColour;
	}

	@Override
	public Color getDarkColour() {
		return ColourPalette.aquaDarkColour;
	}

	@Override
	public Color getUltraDarkColour() {
		return ColourPalette.aquaUltraDarkColour;
	}

}
