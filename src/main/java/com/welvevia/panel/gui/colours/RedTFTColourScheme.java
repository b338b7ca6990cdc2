/*
 * Wraps the RED scheme, keeping its standard shades but replacing both TFT shades with separate
 * ColourPalette fields; TFTColourSchemeHelper registers it.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class RedTFTColourScheme extends TFTDeskColourSchemeProxy {
    public RedTFTColourScheme() {
        super(ColourNames.RED);
    }

    public Color getTFTDarkColour() {
        return ColourPalette.redDarkTFT;
    }

    public Color getTFTLightColour() {
        return ColourPalette.redLightTFT;
    }
}
