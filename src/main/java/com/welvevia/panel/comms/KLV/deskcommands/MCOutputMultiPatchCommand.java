/*
 * Builds a multi-patch output command from a list of patch data entries. Null entries are dropped
 * before encoding. The payload, a UINT32 count of the remaining entries followed by each entry's
 * bytes, is fixed in the constructor. getLength and write both work from that buffer, and
 * getCommandCount reports the filtered count.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.MCOutputMultiPatchData;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Module: MCOutputMultiPatchCommand.java
 * Description:
 *      Multi Patch command for outputs
 *      Contains a long for a count of sub commands,
 *      followed by the sub commands
 */
public class MCOutputMultiPatchCommand implements WriteableDeskCommand, CountablePatch {
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    private int commandCount;
    private List<MCOutputMultiPatchData> commandList;

    /**
     * For example, the list [a, null, b] writes a count of 2, then a and then b, and
     * getCommandCount returns 2. The count must be written after filtering so that it matches the
     * entries that follow it.
     */
    public MCOutputMultiPatchCommand(List<MCOutputMultiPatchData> commandList) throws IOException {

        List<ADVData> outList = new ArrayList<>();

        for (MCOutputMultiPatchData data : commandList) {
            if (null != data) {
                outList.add(data);
            }
        }


        new UINT32(outList.size()).write(baos);

        for (ADVData outputMutiPatchCommandData : outList) {
            outputMutiPatchCommandData.write(baos);
        }

        commandCount = outList.size();
        // The unfiltered list is kept, so toString still shows the null entries.
        this.commandList = commandList;
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_OUTPUT_MULTI_PATCH_COMMAND.getID());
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

    public String toString() {
        String toString = "";
        // String concatenation turns a null entry into the text "null" instead of throwing.
        for (MCOutputMultiPatchData data : commandList) {
            toString += " " + data + "\n";
        }
        return toString;
    }
}
