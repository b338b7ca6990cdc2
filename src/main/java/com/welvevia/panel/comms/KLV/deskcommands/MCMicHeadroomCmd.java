/*
 * Sends the microphone headroom as an MC_MIC_HEADROOM command. The int argument is wrapped in an
 * INT16 and written to a private buffer in the constructor. The final write method emits a copy of
 * that buffer, whose size getLength reports.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.INT16;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCMicHeadroomCmd implements WriteableDeskCommand {
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCMicHeadroomCmd(int headroom) throws IOException {
        INT16 headroomVal = new INT16(headroom);
        headroomVal.write(baos);
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public final void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_MIC_HEADROOM.getID());
    }

}
