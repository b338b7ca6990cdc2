/*
 * Supplies the green dark and light TFT shades from ColourPalette, handing GREEN to
 * TFTDeskColourSchemeProxy as the scheme name.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

/**
 * The Class GreenTFTColourScheme.
 */
public class GreenTFTColourScheme extends TFTDeskColourSchemeProxy {
    /**
     * Constructor.
     */
    public GreenTFTColourScheme() {
        super(DeskColourScheme.ColourNames.GREEN);
    }

    @Override
    public Color getTFTDarkColour() {
        return ColourPalette.greenDarkTFT;
    }

    @Override
    public Color getTFTLightColour() {
        return ColourPalette.greenLightTFT;
    }
}
