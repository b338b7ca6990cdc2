/*
 * Declares every virtual keyboard key as a Key constant holding its label, an optional shifted
 * label, a row number from 1 to 5 and a KeyboardButton size. Constants are listed row by row, so
 * values() yields them grouped by row in declaration order. Four constructors cover each mix of
 * shifted label and size, and STANDARD_KEYBOARD_KEY is used when no size is given. The getters
 * only read fields fixed at construction.
 */
package com.welvevia.panel.gui.virtualkeyboard;

import java.awt.Dimension;

public interface KeyboardKeyMap {

	public enum Key implements VirtualKeyboardLayout.KeyboardKey {

		// @formatter:off

		ONE ("1", "!", 1),
		TWO ("2", "\"", 1),
		THREE ("3", "\u00A3", 1),
		FOUR ("4", "$", 1),
		FIVE ("5", "%", 1),
		SIX ("6", "^", 1),
		SEVEN ("7", "&", 1),
		EIGHT ("8", "*", 1),
		NINE ("9", "(", 1),
		ZERO ("0", ")", 1),
		DASH ("-", "_", 1),
		EQUALS ("=", "+", 1),
		/**
		 * Letter keys carry no shifted label, so getShiftText returns null for them; only number
		 * and punctuation keys set one.
		 */
		Q ("Q", 2),
		W ("W", 2),
		E ("E", 2),
		R ("R", 2),
		T ("T", 2),
		Y ("Y", 2),
		U ("U", 2),
		I ("I", 2),
		O ("O", 2),
		P ("P", 2),
		BACKSPACE ("Backspace", 2, KeyboardButton.BUTTON_SIZE.LONG_KEYBOARD_KEY),
		/**
		 * A label with an inner space, such as "Caps Lock", makes KeyboardButton.isSplitLabel
		 * true, so it is drawn as two parts, "Caps" and "Lock".
		 */
		CAPS_LOCK ("Caps Lock", 3),
		A ("A", 3),
		S ("S", 3),
		D ("D", 3),
		F ("F", 3),
		G ("G", 3),
		H ("H", 3),
		J ("J", 3),
		K ("K", 3),
		L ("L", 3),
		SEMI_COLON (";", ":", 3),
		HASH ("#", "@", 3),
		CAPS_SHIFT ("Caps Shift", 4, KeyboardButton.BUTTON_SIZE.LONG_KEYBOARD_KEY),
		Z ("Z", 4),
		X ("X", 4),
		C ("C", 4),
		V ("V", 4),
		B ("B", 4),
		N ("N", 4),
		M ("M", 4),
		COMMA (",", "<", 4),
		FULL_STOP (".", ">", 4),
		SLASH ("/", "?", 4),
		TAB ("Tab", 5),
		ARROW_LEFT ("\u2190", 5),
		ARROW_RIGHT ("\u2192", 5),
		/**
		 * The label is exactly one space, which isSplitLabel excludes, so it is drawn as a single
		 * label on the 317 by 55 key.
		 */
		SPACE (" ", 5, KeyboardButton.BUTTON_SIZE.EXTRA_LONG_KEYBOARD_KEY),
		INS ("Ins", 5),
		DEL ("Del", 5),
		OK ("OK", 5, KeyboardButton.BUTTON_SIZE.LONG_KEYBOARD_KEY),
		CANCEL ("CANCEL", 5, KeyboardButton.BUTTON_SIZE.LONG_KEYBOARD_KEY);

		//@formatter:on

        // -----------------------------------------------------------------------------
        // Variables
        // -----------------------------------------------------------------------------

		private String keyText;
		private String shiftText;
		private int rowIndex;
		private Dimension preferredSize;
		private KeyboardButton.BUTTON_SIZE buttonSize;

		Key(String keyText, int rowIndex) {

			this.keyText = keyText;
			this.rowIndex = rowIndex;
			buttonSize = KeyboardButton.BUTTON_SIZE.STANDARD_KEYBOARD_KEY;
			// This is the BUTTON_SIZE constant's own Dimension, not a copy, so all standard keys
			// share one object and changing it changes the size reported for every one of them.
			preferredSize = buttonSize.getButtonsize();
			shiftText = null;

		}

		Key(String keyText, String shiftText, int rowIndex) {

			this.keyText = keyText;
			this.rowIndex = rowIndex;
			buttonSize = KeyboardButton.BUTTON_SIZE.STANDARD_KEYBOARD_KEY;
			preferredSize = buttonSize.getButtonsize();
			this.shiftText = shiftText;
		}

		Key(String keyText, int rowIndex, KeyboardButton.BUTTON_SIZE size) {

			this.keyText = keyText;
			this.rowIndex = rowIndex;
			preferredSize = size.getButtonsize();
			buttonSize = size;
			shiftText = null;
		}

		Key(String keyText, String shiftText, int rowIndex, KeyboardButton.BUTTON_SIZE size) {
			this.keyText = keyText;
			this.rowIndex = rowIndex;
			preferredSize = size.getButtonsize();
			buttonSize = size;
			this.shiftText = shiftText;

		}

		// -----------------------------------------------------------------------------
		// Implemented methods
		// -----------------------------------------------------------------------------

		public String getName() {
			// Enum toString is not overridden here, so this yields the constant name, e.g.
			// "CAPS_SHIFT" rather than the label "Caps Shift".
			String result = toString();

			return result;

		}

		public String getKeyText() {
			return keyText;
		}

		/**
		 * @return the shiftText
		 */
		public String getShiftText() {
			return shiftText;
		}

		public int getRowIndex() {
			return rowIndex;
		}

		public Dimension getPreferredSize() {
			return preferredSize;
		}

		public KeyboardButton.BUTTON_SIZE getButtonSize() {
			return buttonSize;
		}

	}

}
