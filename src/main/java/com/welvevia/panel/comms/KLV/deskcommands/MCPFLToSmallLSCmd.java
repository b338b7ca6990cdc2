/*
 * Encodes one boolean into a buffer when constructed; getLength reports that buffer's size and
 * write copies its bytes out unchanged, so each instance sends the same fixed payload under the
 * MC_SMALL_LS_PFL identifier every time it is written.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCPFLToSmallLSCmd implements WriteableDeskCommand {

    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCPFLToSmallLSCmd(boolean sendPFLToSmallLSOn) throws IOException {
        new ADVBoolean(sendPFLToSmallLSOn).write(baos);
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_SMALL_LS_PFL.getID());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
