/*
 * Bundles a list of opto input patch commands into one desk command. The payload is a UINT32 count
 * followed by each sub-command's written bytes, in list order. The payload is built once in the
 * constructor, so later changes to the list do not change what is sent, though toString reads the
 * list as it stands when it is called.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class MCOptoInputMultiPatchCommand implements WriteableDeskCommand, CountablePatch {
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    private int commandCount;
    private List<MCOptoInputPatchCommand> commandList;

    /**
     * For example, three sub-commands give a count of 3 followed by their three payloads. An empty
     * list gives the count alone.
     */
    public MCOptoInputMultiPatchCommand(List<MCOptoInputPatchCommand> commandList) throws IOException {
        new UINT32(commandList.size()).write(baos);

        for (MCOptoInputPatchCommand command : commandList) {
            command.write(baos);
        }

        commandCount = commandList.size();
        this.commandList = commandList;
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_OPTO_INPUT_MULTI_PATCH.getID());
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
        // Copies the prebuilt bytes, so repeated calls send identical data.
        outputStream.write(baos.toByteArray());
    }

    public String toString() {
        String toString = "";
        for (MCOptoInputPatchCommand data : commandList) {
            toString += " " + data.toString() + "\n";
        }
        return toString;
    }
}
