/*
 * Grey colour scheme: unlike the cyan or gold schemes it draws text in black, over the six grey
 * shades from ColourPalette.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

/**
 * The Class GreyColourScheme.
 */
public class GreyColourScheme extends DeskColourScheme {

    /**
     * Constructor.
     */
    public GreyColourScheme() {
        // GREY is also what ColourNames.getNameFromIndex falls back to for an out-of-range index;
        // registered sixth, it gets Nios primary control number 5 and secondary 21.
        super(DeskColourScheme.ColourNames.GREY);
    }

    @Override
    public Color getForegroundColour() {
        return Color.BLACK;
    }

    @Override
    public Color getUltraLightColour() {
        return ColourPalette.greyUltraLightColour;
    }

    @Override
    public Color getExtraLightColour() {
        return ColourPalette.greyExtraLightColour;
    }

    @Override
    public Color getLightColour() {
        return ColourPalette.greyLightColour;
    }

    @Override
    public Color getMidColour() {
        return ColourPalette.greyMidColour;
    }

    @Override
    public Color getDarkColour() {
        return ColourPalette.greyDarkColour;
    }

    @Override
    public Color getUltraDarkColour() {
        return ColourPalette.greyUltraDarkColour;
    }
}
