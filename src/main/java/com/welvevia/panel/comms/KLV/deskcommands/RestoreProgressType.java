package com.welvevia.panel.comms.KLV.deskcommands;

/**
 * Class RestoreProgressType
 *           Enum of the possible restore progress types.
 */
public enum RestoreProgressType {

    /**
     * Declaration order is the wire value read by RestoreProgressResponse, so do not reorder.
     */
    END,
    START,
    ERROR;

}
