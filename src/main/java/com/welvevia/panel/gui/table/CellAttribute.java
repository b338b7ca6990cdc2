package com.welvevia.panel.gui.table;

import java.awt.Dimension;

/**
 * Attributes kept per table cell.
 */
public interface CellAttribute {

	/**
	 * @return the number of rows as width and of columns as height
	 */
	public Dimension getSize();
}
