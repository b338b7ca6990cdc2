/*
 * Builds the MC_DEFAULT_LOUDNESS_CONTROLS_CMD payload once, in the constructor, as two unsigned
 * bytes held in a buffer. The write method copies that buffer out and getLength reports its size,
 * so the length always matches what write sends.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.adv.datatypes.loudness.LoudnessMode;
import com.welvevia.adv.datatypes.loudness.LoudnessScale;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCDefaultLoudnessControlsCmd implements WriteableDeskCommand {
	protected ByteArrayOutputStream baos = new ByteArrayOutputStream();
	
	public MCDefaultLoudnessControlsCmd(LoudnessMode mode, LoudnessScale scale) throws IOException{
		UINT8 outputNumber = new UINT8( mode.getIndexCR());
		outputNumber.write(baos);      
		// The scale goes on the wire as its enum ordinal, so reordering the LoudnessScale
		// constants changes the value that is sent.
		UINT8 inputNumber = new UINT8( scale.ordinal());
		inputNumber.write(baos);
	}

	@Override
	public void write(OutputStream os) throws IOException {
		os.write(baos.toByteArray());
	}

	@Override
	public UINT32 getCommandID() {
		return new UINT32(DeskCommand.CommandID.MC_DEFAULT_LOUDNESS_CONTROLS_CMD.getID());
	}

	@Override
	public UINT32 getLength() {
		return new UINT32(baos.size());
	}
}
