/*
 * Remembers a table selection as a count of merged row blocks and restores it after the table
 * changes, reading spans from the model's cell span. The model must be an
 * AttributiveCellTableModel. cacheUserSelection must run before resetUserSelection, which uses the
 * cached state once and then clears it.
 */
package com.welvevia.panel.gui.table;

import javax.swing.table.TableModel;

public class MultiRowTable extends AutoWidthTable {

    public MultiRowTable(TableModel tableModel) {
        super(tableModel);
    }

    private int firstRowSelected = -1;
    private int numRowsSelected = -1;
    private int[] colsSelected;

    public MultiRowTable() {
    }

    private void clearExistingSelection() {
        firstRowSelected = -1;
        numRowsSelected = -1;
    }

    /**
     * User has gone in to select the table.
     * Remember what we selected
     */
    public void cacheUserSelection() {
        clearExistingSelection();
        int[] userSelection = getSelectedRows();
        colsSelected = getSelectedColumns();
        if(userSelection.length > 0) {
            firstRowSelected = userSelection[0];
        }
        numRowsSelected = 0;
        AttributiveCellTableModel tableModel = (AttributiveCellTableModel)getModel();
        for(int index = 0; index < userSelection.length; index++) {
            CellSpanValue cellSpan = tableModel.getCellSpan().getSpan(userSelection[index], colsSelected[0]);
            // Only anchor and unmerged cells have a positive row count, so this counts logical
            // rows, not physical ones.
            if(cellSpan.getRow() > 0) {
                numRowsSelected++;
            }
        }
    }

    /**
     * User has changed the table.
     * Reselect the cached number of spanned rows, starting from the
     * first row that was selected.
     */
    public void resetUserSelection() {
        if (firstRowSelected > -1) {
            int numRowsToSelect = 0;
            int firstRowOfSpan = firstRowSelected;
            AttributiveCellTableModel tableModel = (AttributiveCellTableModel)getModel();
            // Walks block by block from the first selected row, adding each block's height.
            // Example: first row 2 with blocks of heights 2 and 1 gives 3 rows, so rows 2 to 4 are
            // reselected.
            for(int index = 0; index < numRowsSelected; index++) {
                CellSpanValue cellSpan = tableModel.getCellSpan().getSpan(firstRowOfSpan, colsSelected[0]);
                numRowsToSelect += cellSpan.getRow();
                firstRowOfSpan += cellSpan.getRow();
            }
            changeSelection(firstRowSelected, numRowsToSelect, colsSelected);
        }
        clearExistingSelection();
    }

}
