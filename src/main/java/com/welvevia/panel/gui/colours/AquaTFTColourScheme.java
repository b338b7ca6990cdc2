/*
 * Gives the aqua TFT scheme its dark and light TFT colours from ColourPalette, passing the AQUA
 * name to TFTDeskColourSchemeProxy.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class AquaTFTColourScheme extends TFTDeskColourSchemeProxy {

	public AquaTFTColourScheme() {
		super(DeskColourScheme.ColourNames.AQUA);
	}

	@Override
	public Color getTFTDarkColour() {
		return ColourPalette.aquaDarkTFT;
	}

	@Override
	public Color getTFTLightColour() {
		return ColourPalette.aquaLightTFT;
	}

}
