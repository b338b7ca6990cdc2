/*
 * Sends a microphone impedance as an MC_MIC_IMPEDANCE command by writing the UINT16 value into a
 * private buffer at construction. getLength reports the buffer size and write sends a copy of the
 * same bytes.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCMicImpedanceCmd implements WriteableDeskCommand {
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCMicImpedanceCmd(UINT16 impedance) throws IOException {
        impedance.write(baos);
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_MIC_IMPEDANCE.getID());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

}
