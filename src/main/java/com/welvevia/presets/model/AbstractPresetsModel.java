/*
 * Keeps the latest presets, preset folders and error text pushed by the display data layer and
 * passes them on as events. getADVKeys creates the three keys the model subscribes to and stores
 * them in fields. dataChange matches each incoming change against those stored keys, so getADVKeys
 * has to run before any change can be recognised. A matched presets or folders change replaces the
 * held list with a new wrapper and fires that new object as the event closure, which is how table
 * models pick up the replacement. The query methods below read only the current lists and return
 * empty lists or null when nothing matches.
 */
package com.welvevia.presets.model;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVUpdatableString;
import com.welvevia.adv.datatypes.PresetFolderList;
import com.welvevia.adv.datatypes.PresetList;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.presets.bean.FolderEntity;
import com.welvevia.presets.bean.FoldersList;
import com.welvevia.presets.bean.PresetEntity;
import com.welvevia.presets.bean.PresetsList;
import com.welvevia.util.StringUtils;
import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class AbstractPresetsModel extends AbstractDisplayModel{

	private ADVKey presetsADVKey;
	private ADVKey foldersADVKey;
	private ADVKey presetsErrorADVKey;
	/**
	 * Replaced, not changed in place, on each update, so callers holding an earlier reference keep
	 * the old content until they take the new list from an event.
	 */
	protected FoldersList foldersList = new FoldersList();
	protected PresetsList presetsList = new PresetsList();
	public static final EventType FOLDERS_UPDATED = new DefaultEventType();
	public static final EventType PRESETS_UPDATED = new DefaultEventType();
	public static final EventType ERROR_EVENT = new DefaultEventType();

	@Override
	public List<ADVKey> getADVKeys() {
		List<ADVKey> keys = new ArrayList<ADVKey>();

		foldersADVKey = new ADVKey(ADVBaseKey.ADVPresetFolders);
		presetsADVKey = new ADVKey(ADVBaseKey.ADVPresets);
		presetsErrorADVKey = new ADVKey(ADVBaseKey.ADVPresetErrorString);

		keys.add(foldersADVKey);
		keys.add(presetsADVKey);
		keys.add(presetsErrorADVKey);

		return keys;
	}


	@Override
	public void dataChange(AudioDisplayDataChangeEvent dataChange) {
		// Only one branch runs per change, and a change for any other key is ignored without an
		// event.
		if (dataChange.getEncKey().equals(presetsADVKey)) {
			PresetList incomingPresetList = (PresetList) dataChange.getData();
			presetsList = new PresetsList(incomingPresetList);
			fireEventChanged(PRESETS_UPDATED, presetsList, this);
		}else if (dataChange.getEncKey().equals(foldersADVKey)) {
			PresetFolderList incomingFolderList = (PresetFolderList) dataChange.getData();
			foldersList = new FoldersList(incomingFolderList);
			fireEventChanged(FOLDERS_UPDATED, foldersList, this);
		}else if (dataChange.getEncKey().equals(presetsErrorADVKey)) {
			ADVUpdatableString errorMessage = (ADVUpdatableString) dataChange.getData();
			// An empty error string raises no ERROR_EVENT; only a non-empty message is passed on
			// as the closure.
			if (StringUtils.isNotEmpty(errorMessage.getString())) {
				fireEventChanged(ERROR_EVENT, errorMessage.getString(), this);
			}
		}

	}

	public FoldersList getFoldersList() {
		return foldersList;
	}

	public PresetsList getPresetsList(){
		return presetsList;
	}

	public List<String> getExistingFolderNames(){
		if (foldersList != null){
			return foldersList.getExistingFolderNames();
		}
		return new ArrayList<>();
	}

	public List<PresetEntity> getPresetsForFolder(FolderEntity folder){
		// A folder whose id has no entry in presetsList yields a new empty list rather than null.
		if (presetsList != null && presetsList.getList(folder.getId()) != null){
			return presetsList.getList(folder.getId());
		}
		return new ArrayList<>();
	}

	public List<String> getExistingPresetNamesInFolder(long id){
		List<String> result = new ArrayList<>();
		if (presetsList != null){
			List<PresetEntity> list = presetsList.getList(id);
			if (list != null){
				for (PresetEntity entity : list){
					result.add(entity.getLabel());
				}
			}
		}
		return result;
	}

	public List<String> getExistingPresetNamesInAllFolders(){
		List<String> result = new ArrayList<>();
		if (presetsList != null){
			Collection<List<PresetEntity>> allLists = presetsList.getAllLists();
			for (List<PresetEntity> list : allLists){
				if (list != null){
					for (PresetEntity entity : list){
						result.add(entity.getLabel());
					}
				}
			}
		}
		return result;
	}

	/**
	 * Scans every folder's list in the order getAllLists gives and returns the first preset with a
	 * matching id, or null when none matches.
	 */
	public PresetEntity getPresetWithId(long id){
		if (presetsList != null){
			Collection<List<PresetEntity>> allLists = presetsList.getAllLists();
			for (List<PresetEntity> list : allLists){
				if (list != null){
					for (PresetEntity entity : list){
						if (entity.getId() == id){
							return entity;
						}
					}
				}
			}
		}
		return null;
	}

	public FolderEntity getFolder(long id) {
		if (foldersList != null){
			return foldersList.getFolder(id);
		}
		return null;
	}


	/**
	 * Returns the first folder flagged as default, or null if no folder carries the flag.
	 */
	public FolderEntity getDefaultFolder(){
		if (foldersList != null){
			for (FolderEntity folderEntity : foldersList.getList()){
				if (folderEntity.isDefaultFolder()){
					return folderEntity;
				}
			}
		}
		return null;
	}
}
