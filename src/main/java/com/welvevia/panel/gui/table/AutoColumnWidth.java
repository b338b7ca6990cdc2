package com.welvevia.panel.gui.table;

/**
 * A table model that tells AutoWidthTable how wide to make each column.
 */
public interface AutoColumnWidth {

    /**
     * @return a sample as wide as the column's widest value, or null to leave the column's width
     * alone
     */
    public Object getColumnWidth(int column);
}
