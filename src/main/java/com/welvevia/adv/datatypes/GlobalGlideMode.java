/*
 * Enumerates glide modes: deactivated first, then two release styles.
 */
package com.welvevia.adv.datatypes;

public enum GlobalGlideMode {

    GLIDE_DEACTIVATED,
    RAMP_RELEASE,
    SNAP_RELEASE

}
