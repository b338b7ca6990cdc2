package com.welvevia.panel.gui.timer;

/**
 * Callback for the flash cadence; FlashPanelController.count calls it on every registered
 * listener.
 */
public interface Flash {
    /**
     * event fired
     *
     *
     * @param e the event
     */
    public void flash(FlashPanelEvent e);
}
