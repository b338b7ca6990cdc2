/*
 * Brightness requests whose ordinal, 0 to 2, SurfaceIlluminationCmd sends as the value.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

public enum SetDarkness {
    SET_DARK,
    SET_BRIGHT,
    TOGGLE_BRIGHTNESS;

}
