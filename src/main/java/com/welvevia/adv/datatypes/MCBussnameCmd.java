package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.util.DeskConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Command used to send a new bus name for a path.
 */
public class MCBussnameCmd implements WriteableDeskCommand {
	/**
	 * The payload is encoded once in the constructor. getLength and write both use this buffer, so
	 * they always agree.
	 */
	private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

	/**
	 * Creates a new MCBussnameCmd.
	 * @param pathType the path type
	 * @param pathNumber the path number
	 * @param bussname the new name
	 * @throws IOException if there is a problem during the creation of this command.
	 */
	public MCBussnameCmd(DeskConstants.PathType pathType, int pathNumber, String bussname) throws IOException {
		// The path type goes out as its enum ordinal. Reordering PathType constants changes the
		// value sent.
		final INT32 pathTypeValue =  new INT32(pathType.ordinal());
		// The path number is encoded as UINT16, between the path type and the name.
		final UINT16 pathNumberValue = new UINT16(pathNumber);
		final ADVString nameStr = new ADVString(bussname);
		pathTypeValue.write(baos);
		pathNumberValue.write(baos);
		nameStr.write(baos);
	}

	@Override
	public UINT32 getLength() {
		return new UINT32(baos.size());
	}

	@Override
	public UINT32 getCommandID() {
		return new UINT32(DeskCommand.CommandID.MC_BUSSNAME.getID());
	}

	@Override
	public void write(OutputStream os) throws IOException {
		os.write(baos.toByteArray());
	}
}
