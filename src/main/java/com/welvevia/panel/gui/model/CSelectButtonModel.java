package com.welvevia.panel.gui.model;

/**
 * This will only select or deselect a button.
 * It wont do anything else.
 */
public class CSelectButtonModel extends CButtonModel {

    /**
     * Swing selection reports the pushed latch, not the base model's selected bit.
     */
    @Override
    public boolean isSelected() {
        return isPushed();
    }
}
