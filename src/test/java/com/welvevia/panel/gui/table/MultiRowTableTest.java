/*
 * Checks how cell spans in AttributiveCellTableModel and DefaultCellAttribute shape span lookup,
 * visible row numbering and reselection in MultiRowTable. It also checks how AutoWidthTable sizes
 * columns from sample strings that a model supplies through AutoColumnWidth. Each test builds its
 * own model, so the tests share no state.
 */
package com.welvevia.panel.gui.table;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class MultiRowTableTest {

    @Test
    public void reselectsTheCachedBlocksAfterTheSpansChange() {
        AttributiveCellTableModel model = new AttributiveCellTableModel();
        model.setColumnCount(1);
        model.setRowCount(6);
        MultiRowTable table = new MultiRowTable(model);
        CellSpan span = model.getCellSpan();
        span.combine(new int[] {1, 2}, new int[] {0});
        table.changeSelection(1, 3, new int[] {0});

        // Before the change the selection covers block 1 (rows 1–2) and block 2 (row 3). After it,
        // block 1 is rows 1–3 and block 2 is row 4, so reselecting the same two blocks gives rows
        // 1 to 4.
        table.cacheUserSelection();
        span.split(1, 0);
        span.combine(new int[] {1, 2, 3}, new int[] {0});
        table.resetUserSelection();

        assertArrayEquals(new int[] {1, 2, 3, 4}, table.getSelectedRows());
    }

    @Test
    public void spansLastUntilTheModelChangesSize() {
        AttributiveCellTableModel model = new AttributiveCellTableModel();
        model.setColumnCount(2);
        model.setRowCount(3);
        // One 2x2 span over rows 0–1 and columns 0–1: the anchor cell reports a row span of 2, and
        // the covered cell (1,1) reports -1 for its column.
        model.getCellSpan().combine(new int[] {0, 1}, new int[] {0, 1});

        // Setting a value keeps the spans, as the next two asserts show.
        model.setValueAt("x", 0, 0);
        assertEquals(2, model.getCellSpan().getSpan(0, 0).getRow());
        assertEquals(-1, model.getCellSpan().getSpan(1, 1).getCol());

        // Adding a row changes the model size, after which both checked cells, including one in
        // the new row 3, report a span of 1.
        model.addRow(new Object[] {"y", "z"});
        assertEquals(1, model.getCellSpan().getSpan(0, 0).getRow());
        assertEquals(1, model.getCellSpan().getSpan(3, 1).getCol());
    }

    @Test
    public void visibleRowsCountASpanOnce() {
        DefaultCellAttribute attribute = new DefaultCellAttribute(4, 2);
        // Rows 1 and 2 merge across both columns, so the block counts once: row 1 is visible row
        // 1, and row 3 is visible row 2 in either column.
        attribute.combine(new int[] {1, 2}, new int[] {0, 1});
        assertEquals(1, attribute.getVisibleRow(1, 1));
        assertEquals(2, attribute.getVisibleRow(3, 1));
        assertEquals(2, attribute.getVisibleRow(3, 0));
    }

    @Test
    public void columnsTakeTheWidthOfTheirSamples() {
        // Both the constructor path and setModel are expected to apply the widths, so the loop
        // checks each table the same way.
        SampleModel model = new SampleModel();
        AutoWidthTable built = new AutoWidthTable(model);
        AutoWidthTable set = new AutoWidthTable();
        set.setModel(model);
        for (AutoWidthTable table : new AutoWidthTable[] {built, set}) {
            // Column 0 is expected to be the pixel width of its sample string plus the horizontal
            // intercell spacing; column 1 has a null sample and is expected at 75.
            int expected = table.getFontMetrics(table.getFont()).stringWidth("WWWWWWWWWWWW")
                    + table.getIntercellSpacing().width;
            assertEquals(expected, table.getColumnModel().getColumn(0).getPreferredWidth());
            assertEquals(75, table.getColumnModel().getColumn(1).getPreferredWidth());
        }
    }

    /**
     * A model of one row and two columns that gives a sample string for column 0 and null for
     * every other column.
     */
    private static class SampleModel extends DefaultTableModel implements AutoColumnWidth {
        SampleModel() {
            super(1, 2);
        }

        public Object getColumnWidth(int column) {
            return column == 0 ? "WWWWWWWWWWWW" : null;
        }
    }
}
