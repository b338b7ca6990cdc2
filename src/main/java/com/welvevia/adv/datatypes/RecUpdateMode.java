package com.welvevia.adv.datatypes;

/**
 * Fader update mode. This is used to determine how the MCS interprets a position update for a fader associated with an input
 * port in RAW mode.
 *
 */
public enum RecUpdateMode {
    /**
     * Declaration order sets the ordinals: ABS_MODE is 0, TRIM_MODE is 1.
     */
    ABS_MODE,   // MCS interprets the fader as an absolute position
    TRIM_MODE   // MCS interprets the fader as a jog movement (i.e. trim)
}
