/*
 * Wraps the TEAL scheme and uses the standard teal dark and light ColourPalette fields as its TFT
 * shades. TFTColourSchemeHelper has no TEAL entry.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class TealTFTColourScheme extends TFTDeskColourSchemeProxy {
    public TealTFTColourScheme() {
        super(ColourNames.TEAL);
    }

    public Color getTFTDarkColour() {
        return ColourPalette.tealDarkColour;
    }

    public Color getTFTLightColour() {
        return ColourPalette.tealLightColour;
    }

}
