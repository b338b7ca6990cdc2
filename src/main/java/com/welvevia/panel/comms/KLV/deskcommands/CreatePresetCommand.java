/*
 * Holds the fields for creating a preset in a folder and serialises them on each write: folder id,
 * label, description, the properties filter, then a zero user-area value. Unlike the buffered
 * commands, its length is computed from the strings rather than measured from bytes.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT64;

import java.io.IOException;
import java.io.OutputStream;

public class CreatePresetCommand implements WriteableDeskCommand {

	private static final UINT32	DESK_CONTROL_ID =	new UINT32(DeskCommand.CommandID.DM_CREATE_PRESET.getID());
	
	private final long folderId;
	private final String label;
	private final String description;
	private 	  UINT64 propertiesFilter;
	private final UINT32 	  userArea = new UINT32(0L);
	
	
	public CreatePresetCommand(long folderId, String label, String description, UINT64 bitmapPattern){
		this.folderId = folderId;
		this.label = label;
		this.description = description;
		this.propertiesFilter = new UINT64(bitmapPattern.getValue().longValue());
	}
	
	@Override
	public UINT32 getLength() {
		// Each string is counted by String.length(), its char count. For example, label "Mix" and
		// description "Desk" give 8 + 3 + 4 + 4 + 8 + 4 = 31.
		return new UINT32(8 + label.length() + 4 + description.length() + 8 + 4);
	}

	@Override
	public UINT32 getCommandID() {
		return DESK_CONTROL_ID;
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		UINT32.writeLong(outputStream, folderId);
		new ADVString(label).write(outputStream);
		new ADVString(description).write(outputStream);
		this.propertiesFilter.write(outputStream);
		userArea.write(outputStream);
		
	}
	
	public long getFolderId(){
		return this.folderId;
	}

	public String getLabel(){
		return this.label;
	}
	
	public String getDescription(){
		return this.description;
	}
}
