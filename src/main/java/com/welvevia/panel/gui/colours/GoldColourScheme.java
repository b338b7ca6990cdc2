/*
 * Gold colour scheme: a white foreground paired with the six gold shades defined in ColourPalette,
 * ordered from ultra light to ultra dark.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

/**
 * The Class GoldColourScheme.
 */
public class GoldColourScheme extends DeskColourScheme {
    /**
     * Constructor.
     */
    public GoldColourScheme() {
        // GOLD is the name ColourSchemeHelper keys on; twelfth in its registration list, this
        // scheme maps to Nios primary control number 11 and secondary 27.
        super(DeskColourScheme.ColourNames.GOLD);
    }

    @Override
    public Color getForegroundColour() {
        return Color.WHITE;
    }

    @Override
    public Color getUltraLightColour() {
        return ColourPalette.goldUltraLightColour;
    }

    @Override
    public Color getExtraLightColour() {
        return ColourPalette.goldExtraLightColour;
    }

    @Override
    public Color getLightColour() {
        return ColourPalette.goldLightColour;
    }

    @Override
    public Color getMidColour() {
        return ColourPalette.goldMidColour;
    }

    @Override
    public Color getDarkColour() {
        return ColourPalette.goldDarkColour;
    }

    @Override
    public Color getUltraDarkColour() {
        return ColourPalette.goldUltraDarkColour;
    }
}
