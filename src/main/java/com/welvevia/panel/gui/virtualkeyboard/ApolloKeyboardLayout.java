/*
 * Five-row keyboard layout built from every KeyboardKeyMap.Key constant; it stores the given model
 * in the inherited keyboardModel field before setupKeys runs.
 */
package com.welvevia.panel.gui.virtualkeyboard;

public class ApolloKeyboardLayout extends VirtualKeyboardLayout implements KeyboardKeyMap {
    public static final int ROW_COUNT = 5;

    public ApolloKeyboardLayout(KeyboardModel model) {
        this.keyboardModel = model;
        setupKeys(ROW_COUNT, Key.values());
    }

    public int getRowCount() {
        return ROW_COUNT;
    }

}
