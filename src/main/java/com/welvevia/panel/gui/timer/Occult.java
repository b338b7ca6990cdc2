package com.welvevia.panel.gui.timer;

/**
 * Callback for the occult cadence, called on each OccultStrobeController timer tick.
 */
public interface Occult {
    /**
     * event fired
     *
     *
     * @param e the event
     */
    public void occult(OccultPanelEvent e);
}
