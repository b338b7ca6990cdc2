/*
 * Builds a bulk width change: the path type ordinal, the format ordinal and the index count as
 * INT32 values, followed by each UINT16 index in list order. The buffer is complete once the
 * constructor returns, so adding or removing list elements afterwards does not change what write
 * sends.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.util.DeskConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class MCWidthBulkCmd implements WriteableDeskCommand
{
	private final ByteArrayOutputStream baos = new ByteArrayOutputStream();
	
	public MCWidthBulkCmd(DeskConstants.PathType type, DeskConstants.Format format, List<UINT16> index) throws IOException
	{
		new INT32(type.ordinal()).write(baos);
		new INT32(format.ordinal()).write(baos);
		// The count comes before the indices; an empty list sends only the three INT32 values.
		new INT32(index.size()).write(baos);
		for(UINT16 i : index)
		{
			i.write(baos);
		}
	}
	
	public UINT32 getLength()
	{
		return new UINT32(baos.size());
	}

	public UINT32 getCommandID()
	{
		return new UINT32(DeskCommand.CommandID.MC_WIDTH_BULK.getID());
	}

	public void write(OutputStream os) throws IOException
	{
		os.write(baos.toByteArray());
	}

}
