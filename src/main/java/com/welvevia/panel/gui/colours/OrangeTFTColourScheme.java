/*
 * Wraps the ORANGE scheme, keeping its standard shades but replacing both TFT shades with separate
 * ColourPalette fields; TFTColourSchemeHelper registers it.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class OrangeTFTColourScheme extends TFTDeskColourSchemeProxy {
    public OrangeTFTColourScheme() {
        super(ColourNames.ORANGE);
    }

    public Color getTFTDarkColour() {
        return ColourPalette.orangeDarkTFT;
    }

    public Color getTFTLightColour() {
        return ColourPalette.orangeLightTFT;
    }
}
