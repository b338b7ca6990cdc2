/*
 * Immutable record of which of the two timed phases OccultStrobeController has just entered.
 */
package com.welvevia.panel.gui.timer;

public class OccultPanelEvent {
    private final boolean occult1;

    public boolean isOccult1() {
        return occult1;
    }

    public OccultPanelEvent(boolean strobe1) {
        this.occult1 = strobe1;
    }

}
