/*
 * Encodes the VCA slaves move flag as one ADVBoolean under MC_SET_VCA_SLAVES_MOVE. It yields the
 * same id and bytes as MCVcaSlavesMove for the same flag, but keeps no copy of the flag and has no
 * toString of its own.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCVcaSlavesMoveCmd implements WriteableDeskCommand {

    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCVcaSlavesMoveCmd(boolean doVcaSlavesMove) throws IOException {
        new ADVBoolean(doVcaSlavesMove).write(baos);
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
        return new UINT32(DeskCommand.CommandID.MC_SET_VCA_SLAVES_MOVE.getID());
    }
}
