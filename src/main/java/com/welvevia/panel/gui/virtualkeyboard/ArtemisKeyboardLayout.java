/*
 * Builds the five-row keyboard from every ArtemisKeyboardKeyMap key, storing the model in the
 * inherited keyboardModel field before setupKeys runs.
 */
package com.welvevia.panel.gui.virtualkeyboard;

/**
 * Layout for the keys for the Artemis keyboards.
 */
public class ArtemisKeyboardLayout extends VirtualKeyboardLayout implements ArtemisKeyboardKeyMap {

    public static final int ROW_COUNT = 5;

    public ArtemisKeyboardLayout(KeyboardModel model) {
        this.keyboardModel = model;
        setupKeys(ROW_COUNT, ArtemisKeyboardKeyMap.Key.values());
    }

    @Override
    public int getRowCount() {
        return ROW_COUNT;
    }

}
