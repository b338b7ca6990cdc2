package com.welvevia.panel.gui.table;

import javax.swing.JTable;

/**
 * Without a row sorter, JTable returns view indices unchanged, so these are identity conversions.
 */
public class TableUtils {
    /**
     * @return Returns the given view rows converted to model indices, taking into account any sorting or filtering etc.
     */
    public static int[] convertRowsToModelIndex(int[] rows, JTable table){
        int[] indexRows = new int[rows.length];
        for(int i=0; i<rows.length; i++){
              indexRows[i] = table.convertRowIndexToModel(rows[i]);
        }
        return indexRows;
    }

    /**
     * @return Returns an array of selected Rows taking into account any sorting or filtering etc.
     */
    public static int[] convertSelectedRowsToModel(JTable table){
        int[] selectedValues = table.getSelectedRows();
        int[] convertedRows = new int[selectedValues.length];
        for (int j = 0; j < selectedValues.length; j++) {
            convertedRows[j] = table.convertRowIndexToModel(selectedValues[j]);
        }
        return convertedRows;
    }

    /**
     * @return converts the selected row to the model (removing any sorts, filters etc). Returns -1 if no row selected
     */
    public static int convertSelectedRowToModel(JTable table){
        int result = -1;
        int selectedValue = table.getSelectedRow();
        if(selectedValue!=-1) {
            result = table .convertRowIndexToModel(selectedValue);
        }
        return result;
    }
}
