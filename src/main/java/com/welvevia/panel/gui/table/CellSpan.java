/*
 * Declares a store of per-cell spans: reading and setting one cell's span, merging or splitting
 * blocks, and asking which cells show.
 */
package com.welvevia.panel.gui.table;

/**
 * Cells merged into blocks across rows and columns.
 */
public interface CellSpan {

	public CellSpanValue getSpan(int row, int column);

	public void setSpan(CellSpanValue cellValue, int row, int column);

	public boolean isVisible(int row, int column);

	public void combine(int[] rows, int[] columns);

	public void combineAll(int[] rows, int[] columns);

	public void split(int row, int column);

	public int getVisibleRow(int row, int column);
}
