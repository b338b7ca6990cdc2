/*
 * Builds a package-private command carrying a hardware id, a port index and a state flag. The
 * constructor encodes all three into baos once, and getLength and write both reuse those bytes.
 * EmberPlusStatusCmdFactory creates it.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.INT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class EmberPlusStatusCmd implements WriteableDeskCommand{
	
	/**
	 * Index the factory passes for an all-ports reset.
	 */
	static int ALL_PORTS_INDEX = 0xFFFF;
	
	/** The baos/ */
	protected ByteArrayOutputStream baos;
	
	/**
	 * Order on the wire: UINT32 hardware id, then INT16 index, then boolean state.
	 */
	EmberPlusStatusCmd(boolean state, long hardwareID, int index) throws IOException {
		baos = new ByteArrayOutputStream();
		new UINT32(hardwareID).write(baos);
		new INT16(index).write(baos);
		new ADVBoolean(state).write(baos);
		
		
		WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("SEND --> hardwareID " + hardwareID + " index " + index);
	}
	
	@Override
	public UINT32 getCommandID() {
		return new UINT32(CommandID.MC_EMBER_PLUS_RESET_GPI_STATE_CMD.getID());
	}
	
	@Override
	public UINT32 getLength(){
		return new UINT32(baos.size());
	}
	
    @Override
	public final void write(OutputStream outputStream) throws IOException {
		
		outputStream.write(baos.toByteArray());
	}
	
}
