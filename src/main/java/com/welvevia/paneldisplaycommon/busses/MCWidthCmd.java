/*
 * Encodes a width (mix format) change for a single path, as sent by CommonBussModel.sendWidth. The
 * constructor writes the path type ordinal as INT32, the path number as INT16 and the format
 * ordinal as INT32 into a buffer. getLength returns the buffer size and write copies its bytes, so
 * each call to write emits the same payload.
 */
package com.welvevia.paneldisplaycommon.busses;

import com.welvevia.adv.datatypes.INT16;
import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.util.DeskConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCWidthCmd implements WriteableDeskCommand{

    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCWidthCmd(DeskConstants.PathType pathType, int pathNumber, DeskConstants.Format width)
            throws IOException {
        // path type
        new INT32(pathType.ordinal()).write(baos);
        // path number
        new INT16(pathNumber).write(baos);
        // mix format
        new INT32(width.ordinal()).write(baos);
    }


    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_WIDTH.getID());
    }

    @Override
    public void write(OutputStream os) throws IOException {
        os.write(baos.toByteArray());
    }
}
