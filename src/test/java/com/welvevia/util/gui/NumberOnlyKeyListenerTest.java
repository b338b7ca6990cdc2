/*
 * Feeds KEY_TYPED events to NumberOnlyKeyListener and checks that a digit is left alone while a
 * letter is consumed.
 */
package com.welvevia.util.gui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

import org.junit.Test;

public class NumberOnlyKeyListenerTest {

    @Test
    public void consumesTypedCharactersThatAreNotDigits() {
        NumberOnlyKeyListener listener = new NumberOnlyKeyListener();
        KeyEvent digit = typed('7');
        KeyEvent letter = typed('a');

        listener.keyTyped(digit);
        listener.keyTyped(letter);

        assertFalse(digit.isConsumed());
        assertTrue(letter.isConsumed());
    }

    private static KeyEvent typed(char c) {
        // A KEY_TYPED event must use VK_UNDEFINED as its key code and carry the character itself;
        // the JTextField only serves as the event source.
        return new KeyEvent(new JTextField(), KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c);
    }
}
