package com.welvevia.adv.datatypes;

/**
 * Record ready mode. This outlines what criteria the MCS uses to determine whether an Input port has reached record ready.
 *
 */
public enum RecActiveMode {
    /**
     * Ordinals follow declaration order: off is 0, fader is 1, all is 2.
     */
    REC_ACTIVE_OFF,   // MCS does not use this port as part of its record ready logic
    FADER_REC_ACTIVE, // MCS checks the faders
    ALL_REC_ACTIVE    // MCS only checks if this port's identifier has been set by this client, or any other client on the rack
}
