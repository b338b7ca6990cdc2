/*
 * Builds the fader-override command, whose whole payload is one ADVBoolean encoded into baos in
 * the constructor. getLength reports that buffer's size and write copies it out unchanged, so the
 * two agree however many bytes the boolean takes.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ExtControlFaderOverrideCmd implements WriteableDeskCommand {

	/** The baos/ */
    protected ByteArrayOutputStream baos;
    
	public ExtControlFaderOverrideCmd(boolean disabledByTouch) throws IOException {
		baos = new ByteArrayOutputStream();
		
		new ADVBoolean(disabledByTouch).write(baos);
	}
	
	@Override
	public UINT32 getCommandID() {
		return new UINT32(CommandID.MC_EXT_CONTROL_FADER_OVERRIDE.getID());
	}

	@Override
	public UINT32 getLength(){
		return new UINT32(baos.size());
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		outputStream.write(baos.toByteArray());
	}
}
