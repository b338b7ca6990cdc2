/*
 * Supplies the brown desk scheme: a white foreground and the six brown entries of ColourPalette,
 * one per shade getter from ultra light to ultra dark. The BROWN name goes to the DeskColourScheme
 * constructor, and the returned colours are static constants shared with every other reader of the
 * palette.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class BrownColourScheme extends DeskColourScheme {

	public BrownColourScheme() {
		super(DeskColourScheme.ColourNames.BROWN);
	}

	@Override
	public Color getForegroundColour() {
		return Color.WHITE;
	}

	@Override
	public Color getUltraLightColour() {
		return ColourPalette.brownUltraLightColour;
	}

	@Override
	public Color getExtraLightColour() {
		return ColourPalette.brownExtraLightColour;
	}

	@Override
	public Color getLightColour() {
		return ColourPalette.brownLightColour;
	}

	@Override
	public Color getMidColour() {
		return ColourPalette.brownMidColour;
	}

	@Override
	public Color getDarkColour() {
		return ColourPalette.brownDarkColour;
	}

	@Override
	public Color getUltraDarkColour() {
		return ColourPalette.brownUltraDarkColour;
	}

}
