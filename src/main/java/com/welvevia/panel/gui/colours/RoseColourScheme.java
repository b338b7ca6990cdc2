/*
 * Supplies the rose shades for desk components. The constructor hands ColourNames.ROSE to the base
 * class, and each shade getter returns a ColourPalette field, read fresh on every call.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class RoseColourScheme extends DeskColourScheme {

    public RoseColourScheme() {
        super(ColourNames.ROSE);
    }

    /**
     * White foreground, which matches most schemes here; red is the exception.
     */
    public Color getForegroundColour() {
        return Color.WHITE;
    }

    public Color getUltraLightColour() {
        return ColourPalette.roseUltraLightColour;
    }

    public Color getExtraLightColour() {
        return ColourPalette.roseExtraLightColour;
    }

    public Color getLightColour() {
        return ColourPalette.roseLightColour;
    }

    public Color getMidColour() {
        return ColourPalette.roseMidColour;
    }

    public Color getDarkColour() {
        return ColourPalette.roseDarkColour;
    }

    public Color getUltraDarkColour() {
        return ColourPalette.roseUltraDarkColour;
    }

}
