/*
 * Off scheme: the same white foreground and default ColourPalette shades as DefaultColourScheme,
 * differing only in carrying the OFF name.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

/**
 * The Class NoColourScheme. Uses the default palette colours.
 */
public class NoColourScheme extends DeskColourScheme {

    /**
     * Constructor.
     */
    public NoColourScheme() {
        // OFF is never registered in ColourSchemeHelper, so getScheme(OFF) returns the default
        // black scheme rather than this one.
        super(DeskColourScheme.ColourNames.OFF);
    }

    @Override
    public Color getForegroundColour() {
        return Color.WHITE;
    }

    @Override
    public Color getUltraLightColour() {
        // Each shade getter reuses a default palette entry, so editing those entries changes this
        // scheme and the default scheme together.
        return ColourPalette.defaultUltraLightColour;
    }

    @Override
    public Color getExtraLightColour() {
        return ColourPalette.defaultExtraLightColour;
    }

    @Override
    public Color getLightColour() {
        return ColourPalette.defaultLightColour;
    }

    @Override
    public Color getMidColour() {

        return ColourPalette.defaultMidColour;
    }

    @Override
    public Color getDarkColour() {
        return ColourPalette.defaultDarkColour;
    }

    @Override
    public Color getUltraDarkColour() {
        return ColourPalette.defaultUltraDarkColour;
    }
}
