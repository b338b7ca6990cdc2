/*
 * Encodes one mix format applied to a list of paths as a single desk command. The constructor
 * writes the path type ordinal, the format ordinal and the path count as INT32 values, then each
 * path number as UINT16, into a buffer. getLength reports that buffer's size and write copies its
 * bytes out.
 */
package com.welvevia.paneldisplaycommon.busses;

import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.util.DeskConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class MCWidthBulkCmd implements WriteableDeskCommand {
	
	private final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        /**
         * An empty list still yields a command made of just the three INT32 header values.
         */
        public MCWidthBulkCmd(DeskConstants.PathType pathType, DeskConstants.Format width, List<UINT16> pathNumbers)
			throws IOException {
        // path type
        new INT32(pathType.ordinal()).write(baos);
        // mix format
        new INT32(width.ordinal()).write(baos);
        // number of paths
        new INT32(pathNumbers.size()).write(baos);
        // paths
        for (UINT16 pathNumber : pathNumbers) {
        	pathNumber.write(baos);
        }
	}
	

	@Override
	public UINT32 getLength() {
		return new UINT32(baos.size());
	}
	
	@Override
	public UINT32 getCommandID() {
		return new UINT32(DeskCommand.CommandID.MC_WIDTH_BULK.getID());
	}
	
	@Override
	public void write(OutputStream os) throws IOException {
		os.write(baos.toByteArray());
	}
}
