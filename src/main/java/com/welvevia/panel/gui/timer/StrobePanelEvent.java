/*
 * Immutable record of the phase StrobePanelContoller has just switched to; true marks the longer
 * phase.
 */
package com.welvevia.panel.gui.timer;

public class StrobePanelEvent {
    private final boolean strobe1;

    public boolean isStrobe1() {
        return strobe1;
    }

    public StrobePanelEvent(boolean strobe1) {
        this.strobe1 = strobe1;
    }

}
