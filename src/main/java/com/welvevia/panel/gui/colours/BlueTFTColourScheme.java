/*
 * Gives the blue TFT scheme its dark and light TFT colours from ColourPalette, passing the BLUE
 * name to TFTDeskColourSchemeProxy.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class BlueTFTColourScheme extends TFTDeskColourSchemeProxy {

	public BlueTFTColourScheme() {
		super(DeskColourScheme.ColourNames.BLUE);
	}

	@Override
	public Color getTFTDarkColour() {
		return ColourPalette.blueDarkTFT;
	}

	@Override
	public Color getTFTLightColour() {
		return ColourPalette.blueLightTFT;
	}

}
