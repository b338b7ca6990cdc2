/*
 * Lists the four states that the status monitor can announce to its listeners.
 */
package com.welvevia.panel.comms.status;

public enum MCStatus {
    NETWORK_DOWN,
    NETWORK_UP,
    INITIALIZE,
    PANEL_JOINED
}
