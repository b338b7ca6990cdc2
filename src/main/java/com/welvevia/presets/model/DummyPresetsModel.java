/*
 * Supplies presets data without any incoming changes. The constructor builds ten folders numbered
 * 1 to 10 and an empty presets list, exposes all ten folders, and starts a Timer. After 180000 ms
 * (three minutes), and every 180000 ms after that, ModifyFoldersTask replaces the exposed folders
 * with a leading run of the ten whose length randInt picks, then fires update events for both
 * folders and presets. These tasks run on the Timer's own thread, not on the caller's.
 */
package com.welvevia.presets.model;

import com.welvevia.presets.bean.FolderEntity;
import com.welvevia.presets.bean.FoldersList;
import com.welvevia.presets.bean.PresetsList;

import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class DummyPresetsModel extends AbstractPresetsModel{

	private final static int INTERVAL = 180000;

	private FoldersList totalFoldersList;
	private Timer timer;

	public DummyPresetsModel() {
		totalFoldersList = buildTotalFoldersList();
		presetsList = buildTotalPresetsList();
		// Starts by exposing all ten folders; totalFoldersList has to be built before this line
		// because FoldersSubList reads it.
		foldersList = new FoldersSubList(totalFoldersList.getList().size());

		timer = new Timer();
		timer.scheduleAtFixedRate(new ModifyFoldersTask(), INTERVAL, INTERVAL);
	}


	private FoldersList buildTotalFoldersList() {
		FoldersList list = new FoldersList();
		list.getList().add(new FolderEntity(1, "Label 1", new Date()));
		list.getList().add(new FolderEntity(2, "Label 2", new Date()));
		list.getList().add(new FolderEntity(3, "Label 3", new Date()));
		list.getList().add(new FolderEntity(4, "Label 4", new Date()));
		list.getList().add(new FolderEntity(5, "Label 5", new Date()));
		list.getList().add(new FolderEntity(6, "Label 6", new Date()));
		list.getList().add(new FolderEntity(7, "Label 7", new Date()));
		list.getList().add(new FolderEntity(8, "Label 8", new Date()));
		list.getList().add(new FolderEntity(9, "Label 9", new Date()));
		list.getList().add(new FolderEntity(10, "Label 10", new Date()));
		return list;
	}

	private PresetsList buildTotalPresetsList(){
		PresetsList list = new PresetsList();
		return list;
	}

	private PresetsList buildTotalPresetsList2(){
		PresetsList list = new PresetsList();
		return list;
	}


	private class FoldersSubList extends FoldersList{

		private FoldersSubList(int size){
			// A size of 0 keeps the list that FoldersList itself starts with; sizes 1 to 10 give a
			// view of that many leading folders, for example 3 gives folders 1, 2 and 3.
			if (size > 0){
				list = totalFoldersList.getList().subList(0, size);
			}
		}

	}

	@Override
	public FoldersList getFoldersList() {
		return foldersList;
	}

	private class ModifyFoldersTask extends TimerTask{

		@Override
		public void run() {
			// Listeners receive the new list as the closure.
			foldersList = new FoldersSubList(randInt());
			fireEventChanged(FOLDERS_UPDATED, foldersList, this);
			fireEventChanged(PRESETS_UPDATED, presetsList, this);

		}
	}

	private class ModifyPresetsTask extends TimerTask{

		@Override
		public void run() {
			presetsList = buildTotalPresetsList2();
			fireEventChanged(FOLDERS_UPDATED, foldersList, this);
			fireEventChanged(PRESETS_UPDATED, presetsList, this);

		}
	}

	public static int randInt() {
	    int min = 0;
	    int max = 10;

	    Random rand = new Random();

	    // nextInt(11) yields 0 to 10 inclusive, which covers every size FoldersSubList accepts.
	    int randomNum = rand.nextInt((max - min) + 1) + min;

	    return randomNum;
	}

}
