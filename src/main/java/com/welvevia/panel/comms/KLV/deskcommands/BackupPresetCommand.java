/*
 * Sends preset ids for backup as a vector of UINT32 values, built once in the constructor. write
 * streams the vector itself rather than a prepared buffer.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.OutputStream;

public class BackupPresetCommand implements WriteableDeskCommand {

	private static final UINT32	DESK_CONTROL_ID =	new UINT32(DeskCommand.CommandID.MC_BACKUP_PRESET.getID());

	
	private final long[] listId;
	private final ADVVector<UINT32> vector;
	
	public BackupPresetCommand(long[] listId) {
		this.listId = listId;
		
		vector = new ADVVector<UINT32>();
		
		for (long id : this.listId){
			vector.add(new UINT32(id));
		}		
	}
	@Override
	public UINT32 getLength() {
		// The length is computed, not measured: 4 bytes plus 4 per id, so three ids give 4 + 12 =
		// 16. It must stay in step with how the vector writes itself.
		int length = 4;
		length += (vector.getContents().size() * 4);
		return new UINT32(length);
	}

	@Override
	public UINT32 getCommandID() {
		return DESK_CONTROL_ID;
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		vector.write(outputStream);
	}
	
	public long[] getListId(){
		return this.listId;
	}

}
