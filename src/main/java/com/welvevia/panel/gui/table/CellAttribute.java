package com.welvevia.panel.gui.table;

import java.awt.Dimension;

/**
 * Attributes kept per table cell.
 */
public interface CellAttribute {

	/**
	 * @return the number of columns as width and of rows as height
	 */
	public Dimension getSize();
}
