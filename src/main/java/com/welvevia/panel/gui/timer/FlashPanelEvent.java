/*
 * Immutable record of which of the two flash phases a FlashPanelController tick reached.
 */
package com.welvevia.panel.gui.timer;

public class FlashPanelEvent {
    private final boolean flash1;

    public boolean isFlash1() {
        return flash1;
    }

    public FlashPanelEvent(boolean flsh) {
        this.flash1 = flsh;
    }

}
