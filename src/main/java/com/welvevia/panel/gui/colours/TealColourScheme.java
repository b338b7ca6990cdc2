/*
 * Supplies the teal shades for desk components. The constructor hands ColourNames.TEAL to the base
 * class, and each shade getter returns a ColourPalette field, read fresh on every call.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class TealColourScheme extends DeskColourScheme {

    public TealColourScheme() {
        super(ColourNames.TEAL);
    }

    public Color getForegroundColour() {
        return Color.WHITE;
    }

    public Color getUltraLightColour() {
        return ColourPalette.tealUltraLightColour;
    }

    public Color getExtraLightColour() {
        return ColourPalette.tealExtraLightColour;
    }

    public Color getLightColour() {
        return ColourPalette.tealLightColour;
    }

    public Color getMidColour() {
        return ColourPalette.tealMidColour;
    }

    /**
     * TealTFTColourScheme reuses these same dark and light fields as its TFT shades.
     */
    public Color getDarkColour() {
        return ColourPalette.tealDarkColour;
    }

    public Color getUltraDarkColour() {
        return ColourPalette.tealUltraDarkColour;
    }

}
