/*
 * Bundles several relay input patch commands into one message: the constructor writes a UINT32
 * count and then each sub-command's write output back to back into a buffer that getLength and
 * write read. The list is kept only for toString, and the count is exposed through
 * getCommandCount.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class MCRelayInputMultiPatchCommand implements WriteableDeskCommand, CountablePatch {

    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    private int commandCount;

    private List<MCRelayInputPatchCommand> commandList;

    public MCRelayInputMultiPatchCommand(List<MCRelayInputPatchCommand> commands) throws IOException {
        new UINT32(commands.size()).write(baos);


        // Sub-commands are encoded in list order; an empty list leaves just the zero count.
        for (MCRelayInputPatchCommand command : commands) {
            command.write(baos);
        }

        this.commandCount = commands.size();
        commandList = commands;
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_RELAY_INPUT_MULTI_PATCH.getID());
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public int getCommandCount() {
        return commandCount;
    }

    @Override
    public final void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    @Override
    public String toString() {
        // Puts each sub-command on its own line after a leading space; an empty list gives an
        // empty string.
        String toString = "";
        for (MCRelayInputPatchCommand data : commandList) {
            toString += " " + data.toString() + "\n";
        }

        return toString;
    }
}
