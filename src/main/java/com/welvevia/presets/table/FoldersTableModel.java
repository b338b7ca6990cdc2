/*
 * Presents the current folders as rows of a Swing table with a folder-name column and a
 * modified-date column. It takes the model's folders list at construction and registers itself as
 * a listener. On each FOLDERS_UPDATED event it swaps in the list carried by the event and tells
 * the table to refresh, and it ignores other event types. Out-of-range rows and the DEFAULT_ERROR
 * column read as an empty string instead of throwing.
 */
package com.welvevia.presets.table;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.gui.table.AutoColumnWidth;
import com.welvevia.presets.bean.FolderEntity;
import com.welvevia.presets.bean.FoldersList;
import com.welvevia.presets.model.AbstractPresetsModel;
import com.welvevia.util.event.CEventListener;
import com.welvevia.util.event.EventType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class FoldersTableModel extends AbstractTableModel implements AutoColumnWidth, CEventListener {

	private static final long serialVersionUID = -4022797038654513181L;

	private FoldersList foldersList;

	public FoldersTableModel(AbstractPresetsModel presetsModel) {
		this.foldersList = presetsModel.getFoldersList();
		presetsModel.addEDTListener(this);
	}

	private List<FolderEntity> getFolderList() {
		if (foldersList != null) {
			return foldersList.getList();
		} else {
			// A null list shows as zero rows.
			return new ArrayList<FolderEntity>();
		}
	}

	@Override
	public int getColumnCount() {
		return FoldersTableCols.getColumnCount();
	}

	@Override
	public String getColumnName(int col) {
		return FoldersTableCols.getColumnEnum(col).toString();
	}

	@Override
	public int getRowCount() {
		return getFolderList().size();
	}

	@Override
	public Object getColumnWidth(int column) {
		return FoldersTableCols.getColumnEnum(column).getColWidth();
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {

		FoldersCols col = FoldersTableCols.getColumnEnum(columnIndex);

		switch (col) {
			case DATE_MODIFIED:
				// Returning Date lets the table choose a renderer for dates; other columns fall
				// back to Object.class from AbstractTableModel.
				return Date.class;
			default:
				return super.getColumnClass(columnIndex);
		}

	}

	@Override
	public Object getValueAt(int row, int column) {

		Object value = "";
		FolderEntity selectedFolder;
		FoldersCols col;

		col = FoldersTableCols.getColumnEnum(column);

		if (col == FoldersCols.DEFAULT_ERROR) {
			return value;
		}

		// A row outside 0 to size-1, such as an index left over after a shorter list arrived, is
		// logged and shown as empty.
		if ((row > -1) && (row < getRowCount())) {
			selectedFolder = getFolderList().get(row);
		} else {
			IndexOutOfBoundsException exception = new IndexOutOfBoundsException();
			WelveviaLogger.error(LoggingCategory.MISMATCH_DATA, exception.getStackTrace()[0]);
			return value;
		}

		if (selectedFolder != null) {
			switch (col) {
				case DATE_MODIFIED:
					value = selectedFolder.getModifiedDate();
					break;
				case FOLDER:
					value = selectedFolder.getLabel();
					break;
			}
		}

		return value;
	}

	@Override
	public void eventGenerated(EventType eventType, Object closure, Object source) {

		if (eventType.equals(AbstractPresetsModel.FOLDERS_UPDATED)) {
			foldersList = (FoldersList) closure;
			fireTableDataChanged();
		}

	}

	public FolderEntity getFolderInRow(int selectedRow) {
		FolderEntity result = null;
		// A negative row, such as -1 when nothing is selected, returns null.
		if(selectedRow >= 0){
			result = getFolderList().get(selectedRow);
		}
		return result;
	}
}
