/*
 * Builds the MC_LOAD_MEM payload from a MemoryObject: its UUID followed by its label, both written
 * into the buffer in the constructor. getLength and write then expose exactly those bytes.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.MemoryObject;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCLoadMemCmd implements WriteableDeskCommand {
    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCLoadMemCmd(MemoryObject mo) throws IOException {
        mo.getUuid().write(baos);
        mo.getLabel().write(baos);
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
        return new UINT32(DeskCommand.CommandID.MC_LOAD_MEM.getID());
    }

}
