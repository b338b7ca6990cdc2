/*
 * Mint colour scheme: a white foreground over the six mint shades from ColourPalette, ordered
 * ultra light to ultra dark.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

/**
 * The Class MintColourScheme.
 */
public class MintColourScheme extends DeskColourScheme {
    /**
     * Constructor.
     */
    public MintColourScheme() {
        // MINT is the lookup and matching key in ColourSchemeHelper; fourteenth there, it maps to
        // Nios primary control number 13 and secondary 29.
        super(DeskColourScheme.ColourNames.MINT);
    }

    @Override
    public Color getForegroundColour() {
        return Color.WHITE;
    }

    @Override
    public Color getUltraLightColour() {
        return ColourPalette.mintUltraLightColour;
    }

    @Override
    public Color getExtraLightColour() {
        return ColourPalette.mintExtraLightColour;
    }

    @Override
    public Color getLightColour() {
        return ColourPalette.mintLightColour;
    }

    @Override
    public Color getMidColour() {
        return ColourPalette.mintMidColour;
    }

    @Override
    public Color getDarkColour() {
        return ColourPalette.mintDarkColour;
    }

    @Override
    public Color getUltraDarkColour() {
        return ColourPalette.mintUltraDarkColour;
    }
}
