/*
 * Sends a single count as a UINT32 payload. The length reported is the size of the buffer that
 * holds it.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCOutputMoveCountCommand implements WriteableDeskCommand{
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    private UINT32 commandCount;

    /**
     * The count is encoded once here. For example, 5 becomes a UINT32 of 5, and each write then
     * copies those same bytes.
     */
    public MCOutputMoveCountCommand(int commandCounter) throws IOException {
        commandCount = new UINT32(commandCounter);
        commandCount.write(baos);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_OUTPUT_MOVE_COUNT_COMMAND.getID());
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
