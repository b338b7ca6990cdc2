/*
 * Lilac colour scheme: a white foreground over the six lilac shades from ColourPalette, ultra
 * light through ultra dark.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

/**
 * The Class LilacColourScheme.
 */
public class LilacColourScheme extends DeskColourScheme {
    /**
     * Constructor.
     */
    public LilacColourScheme() {
        // LILAC is the key ColourSchemeHelper looks schemes up by and compares when numbering;
        // thirteenth in registration order, it yields Nios primary 12 and secondary 28, so
        // reordering that list changes both numbers.
        super(DeskColourScheme.ColourNames.LILAC);
    }

    @Override
    public Color getForegroundColour() {
        return Color.WHITE;
    }

    @Override
    public Color getUltraLightColour() {
        return ColourPalette.lilacUltraLightColour;
    }

    @Override
    public Color getExtraLightColour() {
        return ColourPalette.lilacExtraLightColour;
    }

    @Override
    public Color getLightColour() {
        return ColourPalette.lilacLightColour;
    }

    @Override
    public Color getMidColour() {
        return ColourPalette.lilacMidColour;
    }

    @Override
    public Color getDarkColour() {
        return ColourPalette.lilacDarkColour;
    }

    @Override
    public Color getUltraDarkColour() {
        return ColourPalette.lilacUltraDarkColour;
    }
}
