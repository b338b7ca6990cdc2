/*
 * Cyan colour scheme: a white foreground paired with the six cyan shades held in ColourPalette,
 * ordered from ultra light to ultra dark.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

/**
 * The Class CyanColourScheme.
 */
public class CyanColourScheme extends DeskColourScheme {
    /**
     * Constructor.
     */
    public CyanColourScheme() {
        // CYAN becomes getName(), the key ColourSchemeHelper looks schemes up by; as the eleventh
        // scheme it registers, this one gets Nios primary control number 10 and secondary 26.
        super(DeskColourScheme.ColourNames.CYAN);
    }

    @Override
    public Color getForegroundColour() {
        return Color.WHITE;
    }

    @Override
    public Color getUltraLightColour() {
        return ColourPalette.cyanUltraLightColour;
    }

    @Override
    public Color getExtraLightColour() {
        return ColourPalette.cyanExtraLightColour;
    }

    @Override
    public Color getLightColour() {
        return ColourPalette.cyanLightColour;
    }

    @Override
    public Color getMidColour() {
        return ColourPalette.cyanMidColour;
    }

    @Override
    public Color getDarkColour() {
        return ColourPalette.cyanDarkColour;
    }

    @Override
    public Color getUltraDarkColour() {
        return ColourPalette.cyanUltraDarkColour;
    }
}
