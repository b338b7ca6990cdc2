/*
 * Stores a per-cell span grid for a table and lets callers merge rectangular blocks of cells and
 * split them again. Each cell holds a CellSpanValue: an unmerged cell is (1,1), the top-left
 * anchor of a block holds its row and column counts, and every other cell of the block holds zero
 * or negative offsets back to the anchor. combine, split and combineAll edit the grid and mark a
 * cached model-to-view row table stale, and getVisibleRow rebuilds that table on its next call.
 */
package com.welvevia.panel.gui.table;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * An implementation of interface <code>CellAttribute</code>.
 * 
 */
public class DefaultCellAttribute implements CellAttribute, CellSpan {

	// table size
	protected int rowSize;

	protected int columnSize;

	// model
	 protected LinkedList span = new LinkedList();

	/**
	 * Per cell, the view row in which that cell's block appears; filled by computeVisibleRows and
	 * used only while visibleRowRelationValid is true.
	 */
	protected  int[][] visibleRowRelation;

	private boolean visibleRowRelationValid = false;

	/**
	 * Constructs a default CellAttribute of one row and one column.
	 */
	public DefaultCellAttribute() {
		this(1, 1);
	}

	/**
	 * Constructs default CellAttribute. @param numRows number of rows
	 * @param numColumns number of columns
	 */
	public DefaultCellAttribute(int numRows, int numColumns) {
		setSize(new Dimension(numColumns, numRows));
	}

	/**
	 * Out-of-range cells get a fresh (1,1) value that is not stored, so changes made to it are
	 * lost.
	 */
	public CellSpanValue getSpan(int row, int column) {
		if (isOutOfBounds(row, column)) {
			CellSpanValue ret_code = new CellSpanValue(1, 1);
			return ret_code;
		} else {
			return (CellSpanValue) ((List) span.get(row)).get(column);
		}

	}

	public void setSpan(CellSpanValue cellValue, int row, int column) {
		if (isOutOfBounds(row, column)) {
			return;
		}

		// Copies into the stored object rather than replacing it, so references already returned
		// by getSpan see the new span.
		CellSpanValue origValue = getSpan(row, column);
		origValue.setCol(cellValue.getCol());
		origValue.setRow(cellValue.getRow());
	}

	public boolean isVisible(int row, int column) {
		if (isOutOfBounds(row, column)) {
			return false;
		}
		// Anchors and unmerged cells have both counts at least 1; covered cells carry zero or
		// negative offsets and are hidden.
		if (getSpan(row, column).getCol() < 1 || getSpan(row, column).getRow() < 1) {
			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * Grows the vertical block at rows[0], columns[0] by one row, or merges that cell with the row
	 * below if it is unmerged; of rows, only the first entry is used.
	 */
	public void combineAll(int[] rows, int[] columns) {
		invalidateVisibleRowRelation();

		int startCell = rows[0];
		CellSpanValue initialCellValue = getSpan(startCell, columns[0]);
		
		// if initialCellValue.getRow() < 0, the cell lies inside a vertical aggregation;
		// move back to the first row of that aggregation.
		if (initialCellValue.getRow() < 0) {
			startCell += initialCellValue.getRow();
		}
	
		CellSpanValue cellValue = getSpan(startCell, columns[0]);
		// Example: an anchor at row 4 spanning 2 rows gives newRows {4, 5, 6}.
		int numRows = cellValue.getRow() + 1;	  
		int[] newRows = new int[numRows];		
		
		int count = startCell;			
		for (int rowIndex = 0; rowIndex < numRows; rowIndex++) {			
			
			newRows[rowIndex] = count;
			count++;
		}		
		
		// combine refuses any range that already holds a block, so blocks anchored in columns[0]
		// are split row by row until none remain in the range.
		for (int spanIndex = 0;  alreadySpanning(newRows, columns) && spanIndex < newRows.length; spanIndex++) {
			int aRow = newRows[spanIndex];		
			split(aRow, columns[0]);
		}	
		
		combine(newRows, columns);
			
	}
	
	private boolean alreadySpanning(int[] rows, int[] columns) {
		 boolean alreadySpanning = false;
		 int startRow = rows[0];
		 int startColumn = columns[0];
		 for (int i = 0; i < rows.length; i++) {
			 for (int j = 0; j < columns.length; j++) {
				 CellSpanValue cellValue = getSpan(startRow + i, startColumn + j);
				 if (cellValue.getCol() != 1 || cellValue.getRow() != 1) {
					 alreadySpanning = true;
				 } 
			 }
		 }		
		return alreadySpanning;			
	}

	/**
	 * Rows and columns are treated as consecutive runs starting at rows[0] and columns[0]; only
	 * their lengths and first entries shape the block.
	 */
	public void combine(int[] rows, int[] columns) {
		if (rows.length == 0) {
			return;
		}
		if (isOutOfBounds(rows, columns)) {			
			return;
		}

		invalidateVisibleRowRelation();
	

		int rowSpan = rows.length;
		int columnSpan = columns.length;
		int startRow = rows[0];
		int startColumn = columns[0];

		for (int i = 0; i < rowSpan; i++) {
			for (int j = 0; j < columnSpan; j++) {
				CellSpanValue cellValue = getSpan(startRow + i, startColumn + j);
				if (cellValue.getCol() != 1 || cellValue.getRow() != 1) {
					// if a cell in the given range already has a span value
					// then cannot combine the cells
					return;
				}
			}
		}

		// Example for a 2x2 block at (2,1): (2,2) gets row 0, col -1; (3,1) gets row -1, col 0;
		// (3,2) gets -1, -1; the anchor's (0,0) is then overwritten with (2,2).
		int rowValue = 0;
		for (int i = 0; i < rowSpan; i++) {
			int colValue = 0;
			for (int j = 0; j < columnSpan; j++) {
				CellSpanValue value = getSpan(startRow + i, startColumn + j);
				value.setCol(colValue);
				value.setRow(rowValue);
				
				colValue--;
			}
			rowValue--;
		}
		CellSpanValue value = getSpan(startRow, startColumn);
		value.setCol(columnSpan);
		value.setRow(rowSpan);
	

	}

	/**
	 * Only an anchor has positive counts, so on a covered cell the loops do not run and the block
	 * stays intact.
	 */
	public void split(int row, int column) {
		if (isOutOfBounds(row, column)) {
			return;
		}

		invalidateVisibleRowRelation();

		CellSpanValue value = getSpan(row, column);
		int columnSpan = value.getCol();
		int rowSpan = value.getRow();

		for (int i = 0; i < rowSpan; i++) {
			for (int j = 0; j < columnSpan; j++) {
				CellSpanValue newValue = getSpan(row + i, column + j);
				newValue.setRow(1);
				newValue.setCol(1);
			}
		}
	}

	private void invalidateVisibleRowRelation() {
		visibleRowRelationValid = false;		
	}

	public Dimension getSize() {
		return new Dimension(columnSize, rowSize);
	}

	private void setSize(Dimension size) {
		columnSize = size.width;
		rowSize = size.height;
		initSpan(rowSize, columnSize);
		this.visibleRowRelation = new int[rowSize][columnSize];
	}

	private void initSpan(int numRows, int numCols) {
		this.span = new LinkedList();
		for (int rowIndex = 0; rowIndex < numRows; rowIndex++) {
			List cols = new ArrayList(numCols);
			for (int colIndex = 0; colIndex < numCols; colIndex++) {
				cols.add(new CellSpanValue(1, 1));
			}
			span.add(cols);
		}
	}

	private boolean isOutOfBounds(int row, int column) {
		if (row < 0
				|| span.size() <= row
				|| column < 0
				|| ((List) span.get(0)).size() <= column) {
				return true;
		} else {
		    return false;	
		}
	}

	private boolean isOutOfBounds(int[] rows, int[] columns) {
		 for (int i = 0; i < rows.length; i++) {
	       if (rows[i] < 0 || span.size() <= rows[i]) {
			   return true;
		   }
	    }		
		for (int i = 0; i < columns.length; i++) {
		   if (columns[i] < 0 || ((List) span.get(0)).size() <= columns[i]) {
           return true;
		   }
		}
		return false;
	}

	/**
	 * Returns the row index in view coordinate from given model coordinates.
	 * 
	 * @param row the row index in model coordinates
	 * @param column the column index in model coordinates
	 * @return the row index in view coordinates
	 */
	public int getVisibleRow(int row, int column) {
		int result = row;
		
		if (!this.visibleRowRelationValid) {
		   computeVisibleRows();
		   this.visibleRowRelationValid = true;
		}
	   // Indices outside the table fall back to returning the given row instead of throwing.
	   try {
		  result = visibleRowRelation[row][column];
	   } catch (Exception e) {
		   // Ignored
	   }   
		return result;
	}

	/**
	 * Per column, a cell with a non-negative row value takes the previous row's view index plus
	 * one, and a cell inside a vertical block copies its anchor's index through the negative row
	 * offset. Example: row 0 unmerged, rows 1 and 2 merged, row 3 unmerged give 0, 1, 1, 2.
	 */
	protected void computeVisibleRows() {
		for (int col = 0; col < columnSize; col++) {

			for (int row = 0; row < rowSize; row++) {
				CellSpanValue span = getSpan(row, col);
			
				if (span.getRow() >= 0) {
			
					if (row == 0) {
		            visibleRowRelation[row][col] = row;
					} else {
					visibleRowRelation[row][col] = visibleRowRelation[row - 1][col] + 1;
					}	

				} else if (span.getRow() <= -1) {
					visibleRowRelation[row][col] = visibleRowRelation[row + span.getRow()][col];
				}
			}
		}
	}
}
