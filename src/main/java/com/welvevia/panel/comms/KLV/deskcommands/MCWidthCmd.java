/*
 * Encodes a width change for a single buss: the path type ordinal as INT32, the buss index as
 * INT16, then the format ordinal as INT32. These are written once in the constructor and replayed
 * by write. The format goes out as its ordinal, unlike the direct output format command, which
 * sends format.getId().
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.INT16;
import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.util.DeskConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCWidthCmd implements WriteableDeskCommand
{
	private final ByteArrayOutputStream baos = new ByteArrayOutputStream();
	
	public MCWidthCmd(DeskConstants.PathType type, int bussIndex, DeskConstants.Format format) throws IOException
	{
		new INT32(type.ordinal()).write(baos);
		// This signed 16-bit value sits between two 32-bit values, so the field widths differ
		// within the payload.
		new INT16(bussIndex).write(baos);
		new INT32(format.ordinal()).write(baos);
	}
	
	public UINT32 getLength()
	{
		return new UINT32(baos.size());
	}

	public UINT32 getCommandID()
	{
		return new UINT32(DeskCommand.CommandID.MC_WIDTH.getID());
	}

	public void write(OutputStream os) throws IOException
	{
		os.write(baos.toByteArray());
	}

}
