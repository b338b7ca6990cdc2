/*
 * Supplies the yellow shades for desk components. The constructor hands ColourNames.YELLOW to the
 * base class, and each shade getter returns a ColourPalette field, read fresh on every call.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class YellowColourScheme extends DeskColourScheme {

    public YellowColourScheme() {
        super(ColourNames.YELLOW);
    }

    /**
     * White foreground over yellow shades; of the schemes here, only red returns black.
     */
    public Color getForegroundColour() {
        return Color.WHITE;
    }

    public Color getUltraLightColour() {
        return ColourPalette.yellowUltraLightColour;
    }

    public Color getExtraLightColour() {
        return ColourPalette.yellowExtraLightColour;
    }

    public Color getLightColour() {
        return ColourPalette.yellowLightColour;
    }

    public Color getMidColour() {
        return ColourPalette.yellowMidColour;
    }

    public Color getDarkColour() {
        return ColourPalette.yellowDarkColour;
    }

    public Color getUltraDarkColour() {
        return ColourPalette.yellowUltraDarkColour;
    }

}
