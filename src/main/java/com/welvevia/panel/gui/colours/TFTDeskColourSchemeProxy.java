/*
 * Wraps a standard scheme so it can stand in for any DeskColourScheme while adding two TFT shades.
 * The constructor passes the name to the base class, then fetches the wrapped scheme from
 * ColourSchemeHelper. Every shade getter, getName, equals, hashCode and toString delegate to that
 * scheme. The Orange, Red, Teal and Yellow subclasses override only the two TFT getters.
 */
package com.welvevia.panel.gui.colours;

import java.awt.Color;

public class TFTDeskColourSchemeProxy extends DeskColourScheme {

    /**
     * Set once in the constructor. If ColourSchemeHelper returns null for the name, every
     * delegating method throws NullPointerException.
     */
    private DeskColourScheme scheme;

    public TFTDeskColourSchemeProxy(ColourNames colourName) {
        super(colourName);
        scheme = ColourSchemeHelper.getScheme(colourName);
    }

    /**
     * Defaults to the wrapped light shade, so a subclass that does not override this looks the
     * same as the standard scheme.
     */
    public Color getTFTLightColour() {
        return scheme.getLightColour();
    }

    public Color getTFTDarkColour() {
        return scheme.getDarkColour();
    }

    /**
     * Equality rests on the wrapped scheme's equals, and hashCode below matches it.
     */
    public boolean equals(Object obj) {
        return scheme.equals(obj);
    }

    public Color getDarkColour() {
        return scheme.getDarkColour();
    }

    public Color getExtraLightColour() {
        return scheme.getExtraLightColour();
    }

    public Color getForegroundColour() {
        return scheme.getForegroundColour();
    }

    public Color getLightColour() {
        return scheme.getLightColour();
    }

    public Color getMidColour() {
        return scheme.getMidColour();
    }

    /**
     * Reports the wrapped scheme's name rather than anything the base class stored from the
     * constructor argument.
     */
    public String getName() {
        return scheme.getName();
    }

    public Color getUltraDarkColour() {
        return scheme.getUltraDarkColour();
    }

    public Color getUltraLightColour() {
        return scheme.getUltraLightColour();
    }

    public int hashCode() {
        return scheme.hashCode();
    }

    public String toString() {
        return scheme.toString();
    }
}
