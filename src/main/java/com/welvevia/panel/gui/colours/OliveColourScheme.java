/*
 * Supplies the olive shades for desk components. The constructor hands ColourNames.OLIVE to the
 * base class, and each shade getter returns a ColourPalette field, read fresh on every call.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class OliveColourScheme extends DeskColourScheme {

    public OliveColourScheme() {
        super(ColourNames.OLIVE);
    }

    /**
     * Text over olive shades is white; red is the one scheme in this set that returns black
     * instead.
     */
    public Color getForegroundColour() {
        return Color.WHITE;
    }

    public Color getUltraLightColour() {
        return ColourPalette.oliveUltraLightColour;
    }

    public Color getExtraLightColour() {
        return ColourPalette.oliveExtraLightColour;
    }

    public Color getLightColour() {
        return ColourPalette.oliveLightColour;
    }

    public Color getMidColour() {
        return ColourPalette.oliveMidColour;
    }

    public Color getDarkColour() {
        return ColourPalette.oliveDarkColour;
    }

    public Color getUltraDarkColour() {
        return ColourPalette.oliveUltraDarkColour;
    }

}
