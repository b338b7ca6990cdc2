/*
 * Wraps the YELLOW scheme, keeping its standard shades but replacing both TFT shades with separate
 * ColourPalette fields; TFTColourSchemeHelper registers it.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class YellowTFTColourScheme extends TFTDeskColourSchemeProxy {

    public YellowTFTColourScheme() {
        super(ColourNames.YELLOW);
    }

    public Color getTFTDarkColour() {
        return ColourPalette.yellowDarkTFT;
    }

    public Color getTFTLightColour() {
        return ColourPalette.yellowLightTFT;
    }
}
