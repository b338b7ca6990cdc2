/*
 * Builds the command that turns Ember+ on or off. The constructor encodes the flag as an
 * ADVBoolean into baos and logs it at debug level, and getLength and write both reuse those bytes.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class EmberPlusCmd implements WriteableDeskCommand{
	
	/** The baos/ */
    protected ByteArrayOutputStream baos;
    
	public EmberPlusCmd(boolean enable) throws IOException {
		baos = new ByteArrayOutputStream();
		new ADVBoolean(enable).write(baos);
		WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("SEND --> enable " + enable);
	}
	
	@Override
	public UINT32 getCommandID() {
		return new UINT32(CommandID.MC_ENABLE_EMBER_PLUS.getID());
	}

	/**
	 * The length is whatever size ADVBoolean wrote, so it stays in step with that encoding.
	 */
	@Override
	public UINT32 getLength(){
		return new UINT32(baos.size());
	}

    @Override
	public final void write(OutputStream outputStream) throws IOException {
		
		outputStream.write(baos.toByteArray());
	}

}
