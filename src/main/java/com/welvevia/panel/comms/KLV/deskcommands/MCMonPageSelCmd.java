package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;

/**
 * Module: MCMonPageSelCmd.java
 * Description:
 *   This command is sent to tell the surface what Meter page to display
 */
public class MCMonPageSelCmd extends AbstractByteArrayCmd {

	/**
	 * Writes the page number followed by the msb value, one byte each
	 * @param page page number
	 * @param msb msb value
	 * @throws IOException 
	 */
	public MCMonPageSelCmd(short page, short msb) throws IOException {
		// Page must come before msb. The two bytes carry no tags, so only their order tells page
		// from msb.
		UINT8.writeInt(baos, page);
		UINT8.writeInt(baos,  msb);
	}
	
	@Override
	public UINT32 getCommandID() {
		return new UINT32 (DeskCommand.CommandID.MC_MON_PAGE_SELECT_CMD.getID());
	}
}
