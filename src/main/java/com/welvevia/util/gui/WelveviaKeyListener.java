package com.welvevia.util.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Lets through only the typed characters that match a regular expression; the others are consumed
 * before the component sees them.
 */
public class WelveviaKeyListener extends KeyAdapter {

    private String regex;

    public WelveviaKeyListener(String regex) {
        this.regex = regex;
    }

    public void keyTyped(KeyEvent e) {
        if (!String.valueOf(e.getKeyChar()).matches(regex)) {
            e.consume();
        }
    }
}
