/*
 * Supplies the purple shades for desk components. The constructor hands ColourNames.PURPLE to the
 * base class, and each shade getter returns a ColourPalette field, read fresh on every call.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class PurpleColourScheme extends DeskColourScheme {

    public PurpleColourScheme() {
        super(ColourNames.PURPLE);
    }

    /**
     * White foreground, which matches the olive, orange, rose, teal and yellow schemes.
     */
    public Color getForegroundColour() {
        return Color.WHITE;
    }

    public Color getUltraLightColour() {
        return ColourPalette.purpleUltraLightColour;
    }

    public Color getExtraLightColour() {
        return ColourPalette.purpleExtraLightColour;
    }

    public Color getLightColour() {
        return ColourPalette.purpleLightColour;
    }

    public Color getMidColour() {
        return ColourPalette.purpleMidColour;
    }

    public Color getDarkColour() {
        return ColourPalette.purpleDarkColour;
    }

    public Color getUltraDarkColour() {
        return ColourPalette.purpleUltraDarkColour;
    }

}
