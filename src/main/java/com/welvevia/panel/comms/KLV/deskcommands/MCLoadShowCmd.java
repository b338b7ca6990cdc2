/*
 * Builds the MC_LOAD_SHOW payload, which consists only of the show's UUID string, written once in
 * the constructor. getLength returns the buffered byte count and write emits a copy of those
 * bytes, so both reflect the same payload.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCLoadShowCmd implements WriteableDeskCommand {
    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCLoadShowCmd(ADVString uuid) throws IOException {
        uuid.write(baos);
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_LOAD_SHOW.getID());
    }

}
