package com.welvevia.panel.gui.colours;

import java.awt.Color;

/**
 * A colour scheme of various shades of greens for use with panel elements. Each different panel
 * element can have a different palette to reflect the element's purpose.
 */
public class GreenColourScheme extends DeskColourScheme {

    /**
     * Constructor.
     */
    public GreenColourScheme() {
        // The name GREEN is the key ColourSchemeHelper stores this scheme by. The aux, green
        // monitor and misc monitor lookups all return it.
        super(DeskColourScheme.ColourNames.GREEN);
    }

    @Override
    public Color getForegroundColour() {
        // Text on green is drawn black, as on grey; most other schemes use white.
        return Color.BLACK;
    }

    @Override
    public Color getUltraLightColour() {
        return ColourPalette.greenUltraLightColour;
    }

    @Override
    public Color getExtraLightColour() {
        return ColourPalette.greenExtraLightColour;
    }

    @Override
    public Color getLightColour() {
        return ColourPalette.greenLightColour;
    }

    @Override
    public Color getMidColour() {
        return ColourPalette.greenMidColour;
    }

    @Override
    public Color getDarkColour() {
        return ColourPalette.greenDarkColour;
    }

    @Override
    public Color getUltraDarkColour() {
        return ColourPalette.greenUltraDarkColour;
    }
}
