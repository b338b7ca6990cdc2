package com.welvevia.panel.gui.virtualkeyboard;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

/**
 * A single row of keys on the virtual keyboard.
 */
public class KeyRow {

    private List<JButton> keys = new ArrayList<JButton>();

    /**
     * This returns the live list, so changes made by callers alter the row.
     */
    public List<JButton> getKeys() {
        return keys;
    }

    public void addKey(JButton key) {
        keys.add(key);
    }

}
