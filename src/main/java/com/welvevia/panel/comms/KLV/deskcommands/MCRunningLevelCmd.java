/*
 * Sends a running level value. The constructor writes the given UINT16 into a buffer, and
 * getLength and write both use that buffer, so the payload is fixed once the object is built.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCRunningLevelCmd implements WriteableDeskCommand{

	private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

	public MCRunningLevelCmd(UINT16 runningLevel) throws IOException {
		runningLevel.write(baos);
	}

	@Override
	public UINT32 getLength() {
		return new UINT32(baos.size());
	}

	@Override
	public UINT32 getCommandID() {
		return new UINT32((DeskCommand.CommandID.MC_RUNNING_LEVEL.getID()));
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		outputStream.write(baos.toByteArray());
	}
}
