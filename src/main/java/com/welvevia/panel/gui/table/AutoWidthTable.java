package com.welvevia.panel.gui.table;

import java.awt.FontMetrics;

import javax.swing.table.TableModel;

/**
 * A table whose columns are as wide as the samples of an AutoColumnWidth model, measured in the
 * table's font.
 */
public class AutoWidthTable extends RowKeeperTable {

    public AutoWidthTable() {
    }

    public AutoWidthTable(TableModel tableModel) {
        super(tableModel);
        // JTable builds the first columns before the look and feel gives it a font, so they are
        // sized here.
        sizeColumnsToSamples();
    }

    public void createDefaultColumnsFromModel() {
        super.createDefaultColumnsFromModel();
        if (getFont() != null) {
            sizeColumnsToSamples();
        }
    }

    private void sizeColumnsToSamples() {
        if (getModel() instanceof AutoColumnWidth) {
            AutoColumnWidth samples = (AutoColumnWidth) getModel();
            FontMetrics metrics = getFontMetrics(getFont());
            for (int col = 0; col < getColumnCount(); col++) {
                Object sample = samples.getColumnWidth(convertColumnIndexToModel(col));
                if (sample != null) {
                    getColumnModel().getColumn(col).setPreferredWidth(
                            metrics.stringWidth(sample.toString()) + getIntercellSpacing().width);
                }
            }
        }
    }
}
