/*
 * Read-only Swing table model that shows the entries of one IOList as rows and the PortOrderCols
 * constants as columns. changeToList swaps in a new IOList built from the given one and fires a
 * full data-changed event so attached views re-read it. getValueAt resolves a row through
 * getListEntity and a column through getColumnEnum, then reads the matching field of the entity's
 * port descriptor. getColumnWidth supplies a sample string per column for AutoColumnWidth, and the
 * other lookups map between rows, entities and port sets.
 */
package com.welvevia.paneldisplaycommon.ports.portinfo;

import com.welvevia.adv.datatypes.InputPortDescriptor;
import com.welvevia.adv.datatypes.ListEntity;
import com.welvevia.panel.gui.table.AutoColumnWidth;
import com.welvevia.paneldisplaycommon.ports.IOList;
import com.welvevia.util.DeskConstants;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class PortOrderTableModel extends AbstractTableModel implements AutoColumnWidth, PortSetTableModel {
    /**
     * Only stored and exposed here through getType and setType; changeToList also replaces it.
     */
    private String type;

    /**
     * Set at construction so the row methods have a list to read before changeToList is first
     * called.
     */
    private IOList currentList = new IOList("", 0);

    public PortOrderTableModel(String type) {
        this.type = type;
    }

    /**
     * The list and type are replaced before fireTableDataChanged, so listeners that re-query
     * during the event see the new rows.
     */
    public void changeToList(IOList ioList, String type) {
        this.type = type;
        currentList = new IOList(ioList);
        fireTableDataChanged();
    }

    /**
     * Linear search using equals that returns the first matching index, or -1 when nothing
     * matches, as with an empty list.
     */
    public int getRowForEntity(ListEntity entityToMatch) {
        int row = -1;
        List<ListEntity> entities = currentList.getListItems();
        for (int i = 0; i < entities.size(); i++) {
            ListEntity entity = entities.get(i);
            if (entity.equals(entityToMatch)) {
                row = i;
                break;
            }
        }
        return row;
    }

    /**
     * Scans in list order for the entity whose set id matches and whose position in that set is 0;
     * returns null when the set has no such entry.
     */
    @Override
    public ListEntity getFirstPortOfSet(int setNumber) {
        for (ListEntity entity : currentList.getListItems()) {
            if (entity.getPortSetId() == setNumber && entity.getPortSetPos() == 0) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Rows outside 0 to size-1 yield null instead of throwing.
     */
    public ListEntity getListEntity(int row) {
        ListEntity entity = null;
        if (row >= 0 && row < currentList.getListItems().size()) {
            entity = currentList.getListItems().get(row);
        }
        return entity;
    }

    @Override
    public int getRowCount() {
        int numListEntities = 0;
        if (currentList != null) {
            numListEntities = currentList.size();
        }
        return numListEntities;
    }

    @Override
    public int getColumnCount() {
        return PortOrderCols.values().length;
    }

    /**
     * Column i is labelled by the i-th declared PortOrderCols constant, so index 5 gives Set.
     */
    @Override
    public String getColumnName(int col) {
        return PortOrderCols.values()[col].toString();
    }

    private PortOrderCols getColumnEnum(int columnIndex) {
        return PortOrderCols.values()[columnIndex];
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Starts as an empty string so columns with no case below, such as LOCATION, show blank.
        Object value = "";

        PortOrderCols col = getColumnEnum(columnIndex);
        ListEntity listEntity = getListEntity(rowIndex);

        switch (col) {
            case LEFT_PORT_NAME:
                value = listEntity.getPortDesc().getPortName();
                break;
            case MIC_OPEN:
                // Mic-open text is read only for input ports, so the descriptor is cast to
                // InputPortDescriptor only when its IO style is Input; other ports show blank.
                if (listEntity.getPortDesc().getIOStyle().equals(DeskConstants.IOStyleID.Input)) {
                    value = ((InputPortDescriptor) listEntity.getPortDesc()).getMicOpenDesc();
                } else {
                    value = "";
                }
                break;
            case DESC:
                value = listEntity.getPortDesc().getDesc();
                break;
            case TYPE:
                value = listEntity.getPortDesc().getPortType();
                break;
            case SET:
                // A set id of 65535 is shown as a dash instead of the number.
                if (listEntity.getPortSetId() == 65535) {
                    value = "-";
                } else {
                    value = listEntity.getPortSetId();
                }
                break;
            default:
                break;
        }

        return value;
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        return false;
    }

    @Override
    public Object getColumnWidth(int columnIndex) {
        Object value = null;
        PortOrderCols col = getColumnEnum(columnIndex);

        switch (col) {
            case LEFT_PORT_NAME:
                value = "WWWWWWWW";
                break;
            case MIC_OPEN:
                value = "WWWWWW";
                break;
            case DESC:
                value = "WWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWW";
                break;
            case LOCATION:
                value = "WWWWWWWWWW";
                break;
            case TYPE:
                value = "WWWWWWWW";
                break;
            case SET:
                value = "WWWWW";
                break;
            default:
                break;
        }

        return value;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
