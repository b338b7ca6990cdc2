package com.welvevia.panel.gui.virtualkeyboard;

/**
 * Implemented by components whose focus is moved and confirmed from code.
 */
public interface FocusChangeable {
    /**
     * Call this method to change focus during code flow
     */
    public void switchFocus();

    /**
     * Call this method to confirm Focus to Selected Object
     */
    public void confirmFocus();

}
