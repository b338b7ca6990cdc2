/*
 * Default colour scheme: a white foreground over the default shades in ColourPalette;
 * ColourSchemeHelper.DEFAULT_SCHEME holds one instance and getDefault() returns it.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

/**
 * The Class DefaultColourScheme.
 */
public class DefaultColourScheme extends DeskColourScheme {
    /**
     * Constructor.
     */
    public DefaultColourScheme() {
        // DEFAULT is the lookup key; registered second after blue, this scheme gets Nios primary
        // control number 1 and secondary 17.
        super(DeskColourScheme.ColourNames.DEFAULT);
    }

    @Override
    public Color getForegroundColour() {
        return Color.WHITE;
    }

    @Override
    public Color getUltraLightColour() {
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
