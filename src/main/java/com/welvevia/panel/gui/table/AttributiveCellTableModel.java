package com.welvevia.panel.gui.table;

import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;

/**
 * A table model whose cells can be merged across rows and columns. The spans are kept in a
 * DefaultCellAttribute of the model's size. When rows or columns are added or removed it is
 * replaced by a new one, so every cell is single again.
 */
public class AttributiveCellTableModel extends DefaultTableModel {

    private DefaultCellAttribute cellAttribute;

    /**
     * DefaultTableModel's constructor fires the first change, before this class's fields are
     * set, so the first attribute is made here.
     */
    public void fireTableChanged(TableModelEvent e) {
        if (cellAttribute == null || cellAttribute.getSize().width != getColumnCount()
                || cellAttribute.getSize().height != getRowCount()) {
            cellAttribute = new DefaultCellAttribute(getRowCount(), getColumnCount());
        }
        super.fireTableChanged(e);
    }

    public CellSpan getCellSpan() {
        return cellAttribute;
    }
}
