/*
 * Supplies the red shades for desk components. The constructor hands ColourNames.RED to the base
 * class, and each shade getter returns a ColourPalette field, read fresh on every call.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class RedColourScheme extends DeskColourScheme {

    public RedColourScheme() {
        super(ColourNames.RED);
    }

    /**
     * Unlike olive, orange, purple, rose, teal, white and yellow, red draws its text in black.
     */
    public Color getForegroundColour() {
        return Color.BLACK;
    }

    public Color getUltraLightColour() {
        return ColourPalette.redUltraLightColour;
    }

    public Color getExtraLightColour() {
        return ColourPalette.redExtraLightColour;
    }

    public Color getLightColour() {
        return ColourPalette.redLightColour;
    }

    public Color getMidColour() {
        return ColourPalette.redMidColour;
    }

    public Color getDarkColour() {
        return ColourPalette.redDarkColour;
    }

    public Color getUltraDarkColour() {
        return ColourPalette.redUltraDarkColour;
    }

}
