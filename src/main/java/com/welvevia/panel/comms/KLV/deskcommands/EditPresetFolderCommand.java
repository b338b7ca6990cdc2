/*
 * Builds the edit-preset-folder desk command, which writes a folder id, a folder name and a user
 * area that is always 0.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.OutputStream;

public class EditPresetFolderCommand implements WriteableDeskCommand {
	private final long folderId;
	private final String folderName;
	private final UINT32 userArea = new UINT32(0);
	
	
	public EditPresetFolderCommand(long folderId, String folderName) {
		this.folderId = folderId;
		this.folderName = folderName; 
	}
	
	/**
	 * Sums 8, the name's String.length() and 4. A folder named "Drums" gives 8 + 5 + 4 = 17.
	 */
	@Override
	public UINT32 getLength(){
		int cmdLength = 0;
		cmdLength += 8;
		cmdLength += folderName.length();
		cmdLength += 4;
		return new UINT32(cmdLength);
	}
	
	@Override
	public UINT32 getCommandID() {
		return new UINT32(CommandID.MC_EDIT_PRESET_FOLDER.getID());
	}
	
	/**
	 * Fields go out in the order id, name, user area.
	 */
	@Override
	public void write(OutputStream outputStream) throws IOException {
		UINT32.writeLong(outputStream, folderId);
		new ADVString(folderName).write(outputStream);
		userArea.write(outputStream);
	}
}
