package com.welvevia.panel.gui.table;

/**
 * The span of one cell. An anchor holds its block's row and column counts; a covered cell holds
 * its distance back to the anchor as 0 or less; a single cell holds 1, 1.
 */
public class CellSpanValue {

	private int row;

	private int col;

	public CellSpanValue(int row, int col) {
		this.row = row;
		this.col = col;
	}

	public int getRow() {
		return row;
	}

	public void setRow(int row) {
		this.row = row;
	}

	public int getCol() {
		return col;
	}

	public void setCol(int col) {
		this.col = col;
	}
}
