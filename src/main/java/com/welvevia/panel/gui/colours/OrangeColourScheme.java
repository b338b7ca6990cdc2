/*
 * Supplies the orange shades for desk components. The constructor hands ColourNames.ORANGE to the
 * base class, and each shade getter returns a ColourPalette field, read fresh on every call.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class OrangeColourScheme extends DeskColourScheme {

    public OrangeColourScheme() {
        // OrangeTFTColourScheme passes this same enum value and wraps whatever ColourSchemeHelper
        // returns for it.
        super(ColourNames.ORANGE);
    }

    public Color getForegroundColour() {
        return Color.WHITE;
    }

    public Color getUltraLightColour() {
        return ColourPalette.orangeUltraLightColour;
    }

    public Color getExtraLightColour() {
        return ColourPalette.orangeExtraLightColour;
    }

    public Color getLightColour() {
        return ColourPalette.orangeLightColour;
    }

    public Color getMidColour() {
        return ColourPalette.orangeMidColour;
    }

    public Color getDarkColour() {
        return ColourPalette.orangeDarkColour;
    }

    public Color getUltraDarkColour() {
        return ColourPalette.orangeUltraDarkColour;
    }

}
