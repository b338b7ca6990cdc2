/*
 * Sends a preset load request as two UINT32 values: the preset id, then a user area.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.OutputStream;

public class LoadPresetCommand implements WriteableDeskCommand {

	private static final UINT32 DESK_CONTROL_ID = new UINT32(CommandID.MC_LOAD_PRESET.getID());
    private UINT32 presetId;
    /**
     * The user area is always 0.
     */
    private final UINT32 userArea = new UINT32(0l);
    
	public LoadPresetCommand(long presetId) {
		this.presetId = new UINT32(presetId);
	}
	
	public void write(OutputStream outputStream) throws IOException {
		presetId.write(outputStream);
		userArea.write(outputStream);
	}

	public UINT32 getCommandID() {
		return DESK_CONTROL_ID;
	}

	public UINT32 getLength() {
		// Fixed at 8 to cover the two UINT32 values written above. Adding a field means changing
		// this too.
		return new UINT32(8l);
	}
}
