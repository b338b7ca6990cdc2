/*
 * Encodes a buss-name change as a desk command. The constructor writes the path type ordinal as
 * INT32, the path number as UINT16 and the name as ADVString into an in-memory buffer. getLength
 * reports the buffer's byte count and write copies those bytes out unchanged, so encoding happens
 * once and every write emits the same bytes.
 */
package com.welvevia.paneldisplaycommon.busses;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.util.DeskConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCBussnameCmd implements WriteableDeskCommand {

    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCBussnameCmd(DeskConstants.PathType pathType, int pathNumber,
            String bussname) throws IOException {
        new INT32(pathType.ordinal()).write(baos);
        new UINT16(pathNumber).write(baos);
        new ADVString(bussname).write(baos);
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public UINT32 getCommandID() { return new UINT32(DeskCommand.CommandID.MC_BUSSNAME.getID()); }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
