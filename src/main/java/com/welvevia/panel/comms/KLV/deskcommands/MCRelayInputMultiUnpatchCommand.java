/*
 * Bundles several relay input unpatch commands into one message: a UINT32 count followed by each
 * sub-command's write output, all encoded into a buffer during construction. getLength and write
 * only read that buffer, and getCommandCount returns the same count.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class MCRelayInputMultiUnpatchCommand implements WriteableDeskCommand, CountablePatch {

    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    private int commandCount;

    private List<MCRelayInputUnpatchCommand> commandList;

    public MCRelayInputMultiUnpatchCommand(List<MCRelayInputUnpatchCommand> commands) throws IOException {
        new UINT32(commands.size()).write(baos);

        // Entries are appended in list order right after the count; with no commands the payload
        // is only the count of zero.
        for (MCRelayInputUnpatchCommand command : commands) {
            command.write(baos);
        }

        this.commandCount = commands.size();
        commandList = commands;
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_RELAY_INPUT_MULTI_UNPATCH.getID());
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
        // Builds one line per sub-command, each prefixed by a space; an empty list returns an
        // empty string.
        String toString = "";
        for (MCRelayInputUnpatchCommand data : commandList) {
            toString += " " + data.toString() + "\n";
        }

        return toString;
    }
}
