/*
 * Exposes whether an aux bus is disabled and its channel format width.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

public interface AuxBusConfigInterface {
    boolean isDisabled();
    DeskConstants.Format getWidth();
}
