/*
 * Shows the presets of one selected folder as table rows with label, description and modified-date
 * columns. The presets list comes from the model at construction and is replaced on each
 * PRESETS_UPDATED event. setSelectedFolderId chooses which folder's list presetsList returns. Both
 * kinds of change fire a full table refresh. Row lookups go through getSelectedPresetList, so
 * every row index is relative to the folder that is currently selected.
 */
package com.welvevia.presets.table;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.gui.table.AutoColumnWidth;
import com.welvevia.presets.bean.PresetEntity;
import com.welvevia.presets.bean.PresetsList;
import com.welvevia.presets.model.AbstractPresetsModel;
import com.welvevia.util.event.CEventListener;
import com.welvevia.util.event.EventType;

import java.util.Date;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class PresetsTableModel extends AbstractTableModel implements AutoColumnWidth, CEventListener {

	private static final long serialVersionUID = -4022797038654513181L;

	private PresetsList presetsList;
	/**
	 * -1 means no folder is selected; it is passed to presetsList.getList like any other id, and a
	 * null result counts as zero rows.
	 */
	private long selectedFolderId = -1;

	public PresetsTableModel(AbstractPresetsModel presetsModel) {
		this.presetsList = presetsModel.getPresetsList();
		presetsModel.addEDTListener(this);
	}

	private List<PresetEntity> getPresetList(long folderId) {
		return presetsList.getList(folderId);
	}

	@Override
	public int getColumnCount() {
		return PresetsTableCols.getColumnCount();
	}

	@Override
	public String getColumnName(int col) {
		return PresetsTableCols.getColumnEnum(col).toString();
	}

	@Override
	public int getRowCount() {
		List<PresetEntity> presetList = getSelectedPresetList();
		if (presetList != null) {
			return presetList.size();
		}
		return 0;
	}

	@Override
	public Object getColumnWidth(int column) {
		return PresetsTableCols.getColumnEnum(column).getColWidth();
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {

		PresetsCols col = PresetsTableCols.getColumnEnum(columnIndex);

		switch (col) {
			case DATE_MODIFIED:
				return Date.class;
			default:
				return super.getColumnClass(columnIndex);
		}

	}

	@Override
	public Object getValueAt(int row, int column) {

		Object value = "";
		PresetEntity selectedPreset;
		PresetsCols col;

		col = PresetsTableCols.getColumnEnum(column);

		if (col == PresetsCols.DEFAULT_ERROR) {
			return value;
		}

		List<PresetEntity> presetList = getSelectedPresetList();

		// The null check covers a folder with no list; a row outside 0 to size-1 is logged and
		// read as an empty string.
		if ((row > -1) && (row < getRowCount()) && presetList != null) {
			selectedPreset = presetList.get(row);
		} else {
			IndexOutOfBoundsException exception = new IndexOutOfBoundsException();
			WelveviaLogger.error(LoggingCategory.MISMATCH_DATA, exception.getStackTrace()[0]);
			return value;
		}

		if (selectedPreset != null) {
			switch (col) {
				case DATE_MODIFIED:
					value = selectedPreset.getModifiedDate();
					break;
				case LABEL:
					value = selectedPreset.getLabel();
					break;
				case DESCRIPTION:
					value = selectedPreset.getDescription();
					break;
			}
		}

		return value;
	}

	private List<PresetEntity> getSelectedPresetList() {
		return getPresetList(selectedFolderId);
	}

	@Override
	public void eventGenerated(EventType eventType, Object closure, Object source) {

		if (eventType.equals(AbstractPresetsModel.PRESETS_UPDATED)) {
			this.presetsList = (PresetsList) closure;
			fireTableDataChanged();
		}

	}

	public long getSelectedFolderId() {
		return selectedFolderId;
	}

	/**
	 * Changing the folder changes every row, so the whole table is refreshed rather than single
	 * rows.
	 */
	public void setSelectedFolderId(long selectedFolderId) {
		this.selectedFolderId = selectedFolderId;
		fireTableDataChanged();
	}

	public void clearSelectedFolderId() {
		setSelectedFolderId(-1);
	}

	public PresetEntity getPresetInRow(int selectedRow) {
		PresetEntity result = null;
		// A negative row such as -1 gives null; any other row is read from the selected folder's
		// list.
		if (selectedRow >= 0){
			result = getPresetList(getSelectedFolderId()).get(selectedRow);
		}
		return result;
	}

	/**
	 * Scans the selected folder's rows from the top and returns the index of the first preset with
	 * the given id, or -1 if there is none; for example, id 7 in the third row gives 2.
	 */
	public int getRowForPreset(long id) {
		int result = -1;

		for (int i = 0; i < getRowCount(); i++){
			PresetEntity preset = getSelectedPresetList().get(i);
			if (preset.getId() == id){
				result = i;
				break;
			}
		}
		return result;
	}
}
