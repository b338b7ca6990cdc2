package com.welvevia.paneldisplaycommon.busses;

import com.welvevia.panel.gui.table.AutoColumnWidth;
import com.welvevia.util.DeskConstants;

import javax.swing.table.AbstractTableModel;

/**
 * Abstract table model for general buss details
 */
public abstract class AbstractBussTableModel extends AbstractTableModel implements AutoColumnWidth {
    public static final int DEFAULT_NAME = 0;
    public static final int USER_NAME = 1;
    public static final int WIDTH = 2;
    public static final int PRE_POST = 3;
    public static final int PORT_CONNS = 4;

    protected CommonBussModel bussModel;

    public AbstractBussTableModel(CommonBussModel newBussModel) {
        bussModel = newBussModel;
    }

    /**
     * Fires updates from the row before bussIndex, e.g. bussIndex 3 updates rows 2 to 3. Index 0
     * updates row 0 only.
     */
    public void bussUpdated(int bussIndex) {
        int startIndex = (bussIndex > 0) ? bussIndex - 1 : bussIndex;
        fireTableRowsUpdated(startIndex, bussIndex);
    }

    /**
     * Returns the default name for the bussIndex.
     * @param bussIndex the bussIndex required.
     * @return default name.
     */
    protected abstract String getDefaultBussName(int bussIndex);

    /**
     * Returns the user defined name for the bussIndex.
     * @param bussIndex the bussIndex required.
     * @return the users name.
     */
    protected abstract String getUserBussName(int bussIndex);

    protected abstract DeskConstants.Format getBussWidth(int bussIndex);

    protected abstract DeskConstants.PathType getPathTypeAtRow(int rowIndex);

    protected abstract short getDefaultSendPosition(int bussIndex);

    /**
     * Get the column count
     * @return value 5
     */
    public int getColumnCount() {
        // Must stay equal to the number of column constants, 0 to 4.
        return 5;
    }

    /**
     * get the value at given co-ordinates
     * @param row
     * @param column
     * @return value
     */
    public Object getValueAt(int row, int column) {
        // Unknown columns return null.
        Object ret = null;

        switch (column) {
            case DEFAULT_NAME:
                ret = getDefaultBussName(getBussIndex(row));
                break;
            case USER_NAME:
                ret = getUserBussName(getBussIndex(row));
                break;
            case WIDTH:
                ret = getBussWidth(getBussIndex(row));
                break;
            // The short is boxed, so the cell value is a Short.
            case PRE_POST:
                ret = getDefaultSendPosition(getBussIndex(row));
                break;
            case PORT_CONNS:
                // This column always holds a single space. Only the header and width are set here.
                ret = " ";
                break;
            default:
                break;
        }

        return ret;
    }

    /**
     * Maps rows to buss indexes one to one. Every column read and every setValueAt goes through
     * this, so an override changes them all.
     */
    protected int getBussIndex(int row) {
        return row;
    }

    /**
     * column width
     * @param column
     * @return column width
     */
    public Object getColumnWidth(int column) {
        // Widths are given as sample strings, not pixel counts. Unknown columns get the short
        // default.
        String ret = "";

        switch (column) {
            case DEFAULT_NAME:
                ret = "WWWWWWWWWWWWWWWWWWW";
                break;
            case USER_NAME:
                ret = "WWWWWWWWWWWWWWWWWWWWWWWWWWWWWWW";
                break;
            case WIDTH:
                ret = "WWWWWWWWWW";
                break;
            case PRE_POST:
                ret = "WWWWWWWWWWWWWW";
                break;
            case PORT_CONNS:
                ret = "WWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWwwWW";
                break;
            default:
                ret = "WWW";
                break;
        }

        return ret;
    }

    /**
     * get column name
     * @param column
     * @return column name
     */
    public String getColumnName(int column) {
        String ret = " ";

        switch (column) {
            case DEFAULT_NAME:
                ret = "Buss No";
                break;
            case USER_NAME:
                ret = "Buss Name\n(Editable)";
                break;
            case WIDTH:
                ret = "Width\n(Editable)";
                break;
            case PRE_POST:
                ret = "Default\nSend";
                break;
            case PORT_CONNS:
                ret = "Port Conns";
                break;
            default:
                break;
        }

        return ret;
    }
    /**
     * whether the cell is editable
     * @param rowIndex
     * @param colIndex
     * @return boolean
     */
    @Override
    public boolean isCellEditable(int rowIndex, int colIndex) {
        // Must list exactly the columns setValueAt handles. Other edits would be silently dropped.
        return (colIndex == WIDTH || colIndex == USER_NAME);
    }

    /**
     * set value at given co-ordinates
     * @param value
     * @param row
     * @param colIndex
     */
    public void setValueAt(Object value, int row, int colIndex) {
        // Nothing is stored locally; the value is only sent to the desk as a command. The casts
        // throw ClassCastException if an editor supplies another type.
        switch (colIndex) {
            case USER_NAME:
                bussModel.sendBussname((String) value, getPathTypeAtRow(row), getBussIndex(row));
                break;
            case WIDTH:
                bussModel.sendWidth((DeskConstants.Format) value, getPathTypeAtRow(row), getBussIndex(row));
                break;
            default:
                break;

        }
    }
}
