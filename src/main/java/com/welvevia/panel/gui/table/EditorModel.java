/*
 * Supplies the TableCellEditor to use for a given row.
 */
package com.welvevia.panel.gui.table;

import javax.swing.table.TableCellEditor;

public interface EditorModel {
    public TableCellEditor getEditor(int row);
}
