package com.welvevia.panel.gui.timer;

/**
 * Callback for the strobe cadence, called on each StrobePanelContoller timer tick.
 */
public interface Strobing {
    /**
     * event fired
     *
     *
     * @param e the event
     */
    public void strobe(StrobePanelEvent e);
}
