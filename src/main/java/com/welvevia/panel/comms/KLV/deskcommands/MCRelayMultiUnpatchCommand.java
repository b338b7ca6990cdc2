/*
 * Bundles several relay unpatch commands into one message: a UINT32 count and then each
 * sub-command's write output are encoded into a buffer during construction. getLength and write
 * read only that buffer, and getCommandCount returns the stored count.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class MCRelayMultiUnpatchCommand implements WriteableDeskCommand, CountablePatch {

    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    private int commandCount;

    private List<MCRelayUnPatchCommand> commandList;


    public MCRelayMultiUnpatchCommand(List<MCRelayUnPatchCommand> commands) throws IOException {
        new UINT32(commands.size()).write(baos);


        // Entries follow the count in list order; with no commands the payload is only the zero
        // count.
        for (MCRelayUnPatchCommand command : commands) {
            command.write(baos);
        }

        this.commandCount = commands.size();
        commandList = commands;
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_RELAY_MULTI_UNPATCH.getID());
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
        // Lists each sub-command on its own line after a leading space; with an empty list the
        // result is empty.
        String toString = "";
        for (MCRelayUnPatchCommand data : commandList) {
            toString += " " + data.toString() + "\n";
        }

        return toString;
    }
}
