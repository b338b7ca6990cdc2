/*
 * Bundles several relay patch commands into one message: the constructor writes a UINT32 count and
 * then each sub-command's write output into a buffer, which getLength and write read. The list is
 * kept only for toString, and getCommandCount reports the same count.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class MCRelayMultiPatchCommand implements WriteableDeskCommand, CountablePatch {

    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    private int commandCount;

    private List<MCRelayPatchCommand> commandList;

    public MCRelayMultiPatchCommand(List<MCRelayPatchCommand> commands) throws IOException {
        new UINT32(commands.size()).write(baos);

        // Sub-commands are appended in list order; an empty list yields just the count of zero.
        for (MCRelayPatchCommand command : commands) {
            command.write(baos);
        }

        this.commandCount = commands.size();
        commandList = commands;
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_RELAY_MULTI_PATCH.getID());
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
        // Each sub-command becomes one line with a leading space; an empty list returns an empty
        // string.
        String toString = "";
        for (MCRelayPatchCommand data : commandList) {
            toString += " " + data.toString() + "\n";
        }

        return toString;
    }
}
