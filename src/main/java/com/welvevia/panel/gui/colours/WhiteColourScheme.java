/*
 * Colour scheme for WHITE that uses no ColourPalette fields. The foreground and all six shades are
 * Color.WHITE, so whichever shade a component asks for, it is painted plain white.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class WhiteColourScheme extends DeskColourScheme {

    public WhiteColourScheme() {
        super(ColourNames.WHITE);
    }

    public Color getForegroundColour() {
        return Color.WHITE;
    }

    public Color getUltraLightColour() {
        return Color.WHITE;
    }

    public Color getExtraLightColour() {
        return Color.WHITE;
    }

    public Color getLightColour() {
        return Color.WHITE;
    }

    public Color getMidColour() {
        return Color.WHITE;
    }

    public Color getDarkColour() {
        return Color.WHITE;
    }

    public Color getUltraDarkColour() {
        return Color.WHITE;
    }

}
