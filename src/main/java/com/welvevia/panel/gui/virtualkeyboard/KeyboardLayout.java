/*
 * Contract for a keyboard built from KeyRow rows, read whole, by index or counted.
 */
package com.welvevia.panel.gui.virtualkeyboard;

import java.util.List;

public interface KeyboardLayout {

	public List<KeyRow> getKeyboard();

	public KeyRow getRow(int index);

	public int getRowCount();

}
