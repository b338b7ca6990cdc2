/*
 * Sends one 64-bit properties filter for a preset copy.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT64;

import java.io.IOException;
import java.io.OutputStream;

public class CopyPresetCommand  implements WriteableDeskCommand {

	private UINT64 propertiesFilter;
	
	public CopyPresetCommand(UINT64 bitmapPattern){
		// Copies the value into a new UINT64, so later changes to the caller's object don't alter
		// what is sent.
		this.propertiesFilter = new UINT64(bitmapPattern.getValue().longValue());
	}
	
	
	
	
	@Override
	public UINT32 getLength() {
		// Fixed at 8 to match the single UINT64 that write emits.
		return new UINT32(8L);
	}

	@Override
	public UINT32 getCommandID() {
		return new UINT32(DeskCommand.CommandID.MC_COPY_PRESET.getID());
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		this.propertiesFilter.write(outputStream);
	}

}
