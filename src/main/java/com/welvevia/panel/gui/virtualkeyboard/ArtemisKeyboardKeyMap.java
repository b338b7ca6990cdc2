/*
 * Enumerates the keys of a five-row keyboard, each constant carrying its face text, an optional
 * shifted text, a row index from 1 to 5 and a button size whose dimensions become its preferred
 * size. ArtemisKeyboardLayout passes all the constants, via values(), to the inherited setupKeys
 * method to build its rows.
 */
package com.welvevia.panel.gui.virtualkeyboard;

import java.awt.Dimension;

/**
 * A KeyMap for the Artemis keyboard layout.
 */
public interface ArtemisKeyboardKeyMap extends KeyboardKeyMap {
    public enum Key implements VirtualKeyboardLayout.KeyboardKey {


        // row 1.
        ONE("1", "!", 1), TWO("2", "\"", 1), THREE("3", "£", 1),
        FOUR("4", "$", 1), FIVE("5", "%", 1), SIX("6", "^", 1),
        SEVEN("7", "&", 1), EIGHT("8", "*", 1), NINE("9", "(", 1),
        ZERO("0", ")", 1), DASH("-", "_", 1), EQUALS("=", "+", 1),

        // row 2.
        Q("Q", 2), W("W", 2), E("E", 2), R("R", 2), T("T", 2), Y("Y", 2),
        U("U", 2), I("I", 2), O("O", 2), P("P", 2),
        BACKSPACE("Backspace", 2, KeyboardButton.BUTTON_SIZE.UTAH_LONG_KEYBOARD_KEY),

        /**
         * Although declared after the row 2 keys, Caps Lock has row index 3; the rowIndex
         * argument, not the grouping comments, records a key's row.
         */
        CAPS_LOCK("Caps Lock", 3),

        // row 3.
        A("A",  3), S("S",  3), D("D",  3), F("F",  3), G("G",  3),
        H("H",  3), J("J",  3), K("K",  3), L("L",  3), SEMI_COLON(";", ":", 3),
        HASH("#", "@", 3),

        /**
         * Caps Shift likewise carries row index 4 even though it comes before the row 4 comment,
         * and it is sized like Backspace.
         */
        CAPS_SHIFT("Caps Shift", 4, KeyboardButton.BUTTON_SIZE.UTAH_LONG_KEYBOARD_KEY),
        // row 4.
        Z("Z", 4), X("X", 4), C("C", 4), V("V", 4), B("B", 4), N("N", 4),
        M("M", 4), COMMA(",", "<", 4), FULL_STOP(".", ">", 4),
        SLASH("/", "?", 4),

        TAB("Tab", 5), ARROW_LEFT("←", 5), ARROW_RIGHT("→", 5),
        /**
         * The space key's text is a single space character, and it is the only key using the extra
         * long size.
         */
        SPACE(" ", 5, KeyboardButton.BUTTON_SIZE.UTAH_EXTRA_LONG_KEYBOARD_KEY), INS("Ins", 5), DEL("Del", 5),
        OK("OK", 5, KeyboardButton.BUTTON_SIZE.UTAH_LONG_KEYBOARD_KEY), CANCEL("CANCEL", 5, KeyboardButton.BUTTON_SIZE.UTAH_LONG_KEYBOARD_KEY);

        private String keyText;
        private String shiftText;
        private int rowIndex;
        private Dimension preferredSize;
        private KeyboardButton.BUTTON_SIZE buttonSize;


        /**
         * Keys built with two arguments get the standard size and a null shift text, so callers of
         * getShiftText must handle null for letters and named keys.
         */
        Key(final String keyText, final int rowIndex) {
            this.keyText = keyText;
            this.rowIndex = rowIndex;
            this.buttonSize = KeyboardButton.BUTTON_SIZE.UTAH_STANDARD_KEYBOARD_KEY;
            this.preferredSize = buttonSize.getButtonsize();
            this.shiftText = null;
        }

        Key(final String keyText,
            final String shiftText,
            final int rowIndex) {
            this.keyText = keyText;
            this.rowIndex = rowIndex;
            this.buttonSize = KeyboardButton.BUTTON_SIZE.UTAH_STANDARD_KEYBOARD_KEY;
            this.preferredSize = buttonSize.getButtonsize();
            this.shiftText = shiftText;
        }

        Key(final String keyText, final int rowIndex, final KeyboardButton.BUTTON_SIZE size) {
            this.keyText = keyText;
            this.rowIndex = rowIndex;
            // The preferred size is read from the chosen size once, when the constant is created.
            this.preferredSize = size.getButtonsize();
            this.buttonSize = size;
            this.shiftText = null;
        }

        Key(final String keyText,
            final String shiftText,
            final int rowIndex,
            final KeyboardButton.BUTTON_SIZE size) {
            this.keyText = keyText;
            this.rowIndex = rowIndex;
            this.preferredSize = size.getButtonsize();
            this.buttonSize = size;
            this.shiftText = shiftText;
        }

        @Override
        public String getName() {
            // Returns the constant's declared name, such as SEMI_COLON, because Key does not
            // override toString.
            String result = this.toString();
            return result;
        }

        @Override
        public String getKeyText() {
            return keyText;
        }

        @Override
        public String getShiftText() {
            return shiftText;
        }

        @Override
        public int getRowIndex() {
            return rowIndex;
        }

        @Override
        public Dimension getPreferredSize() {
            return preferredSize;
        }

        @Override
        public KeyboardButton.BUTTON_SIZE getButtonSize() {
            return buttonSize;
        }
    }
}
