/*
 * JTable subclass that, when its model is a RowKeeper whose isMaintainSelection is true, saves the
 * row and column selection before each model change and reapplies it afterwards, then optionally
 * requests focus. The two changeSelection overloads select contiguous row and column intervals.
 */
package com.welvevia.panel.gui.table;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

/**
 * A table that restores its selection after model changes when the model
 * is a RowKeeper asking to maintain the selection.
 */
public class RowKeeperTable extends JTable {

    private int rowToSelect;
    private int rowCount;
    private int[] currentCols;
    private boolean autoRequestFocusWhenUpdated = true;

    public RowKeeperTable() {
        this(null);
    }

    public RowKeeperTable(TableModel tableModel) {
        super(tableModel);
    }

    private void storeDestTableSelection() {          
        rowToSelect = getSelectedRow();
        rowCount = getSelectedRowCount();
        currentCols = getSelectedColumns();        
    }


    public void tableChanged(TableModelEvent e) {
        if (getModel() instanceof RowKeeper && ((RowKeeper) getModel()).isMaintainSelection()) {
            storeDestTableSelection();
        }
        // JTable's own handling of the change can drop the selection, so the selection is captured
        // before this call and restored after it.
        super.tableChanged(e);
        if (getModel() instanceof RowKeeper && ((RowKeeper) getModel()).isMaintainSelection()) {
            reselectRows(rowCount, currentCols, rowToSelect);
        }
    }


    private void reselectRows(int destRowCount, int[] destCurrentCols, int destRowToSelect) {
        // A stored row of -1 means nothing was selected, so the selection is left alone.
        if (rowToSelect > -1) {
            changeSelection(destRowToSelect, destRowCount, destCurrentCols);
            if (autoRequestFocusWhenUpdated) {
                requestFocusInWindow();
            }
        }
    }

    public void changeSelection(int[] rows, int[] cols) {
        if(rows.length > 0 && cols.length > 0) {
            // Selects from the first to the last entry as one interval, so gaps in the arrays are
            // filled in and the order of entries matters.
            getSelectionModel().setSelectionInterval(rows[0], rows[rows.length - 1]);
            getColumnModel().getSelectionModel().setSelectionInterval(cols[0], cols[cols.length - 1]);
        }
    }

    public void changeSelection(int startRow, int numRows, int[] cols) {
        if(numRows>0 && cols.length > 0) {
            // Example: startRow 3 with numRows 2 selects rows 3 and 4; numRows 0 selects nothing.
            getSelectionModel().setSelectionInterval(startRow, startRow + numRows - 1);
            getColumnModel().getSelectionModel().setSelectionInterval(cols[0], cols[cols.length - 1]);
        }
    }

    public void setAutoRequestFocusWhenUpdated(boolean autoRequestFocusWhenUpdated){
        this.autoRequestFocusWhenUpdated = autoRequestFocusWhenUpdated;
    }
    
    public void clearStoredSelection(){
        rowToSelect=-1;
        rowCount=0;
        currentCols=null;
    }
}
