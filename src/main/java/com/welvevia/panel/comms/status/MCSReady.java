/*
 * Declares one callback, processMCSReady, that takes no arguments and returns nothing.
 */
package com.welvevia.panel.comms.status;

public interface MCSReady {
    public void processMCSReady();

}
