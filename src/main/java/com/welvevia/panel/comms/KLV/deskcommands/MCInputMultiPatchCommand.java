/*
 * Batches several input patch entries into one request. The constructor writes a UINT32 entry
 * count, then each entry's own encoding in list order, into a buffer that getLength and write
 * read. The count is also kept for getCommandCount, and the list itself is kept for toString.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class MCInputMultiPatchCommand implements WriteableDeskCommand, CountablePatch
{
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    private int commandCount;
    private List<MCInputMutiPatchCommandData> commandList;

    public MCInputMultiPatchCommand(List<MCInputMutiPatchCommandData> list) throws IOException
    {
        // For an empty list, only the count 0 is written.
        new UINT32(list.size()).write(baos);
        for (ADVData inputMutiPatchCommandData : list)
        {
            inputMutiPatchCommandData.write(baos);
        }
        commandCount = list.size();
        // The list is held by reference, so changes made to it after construction show up in
        // toString but not in the bytes already encoded.
        commandList = list;
    }

    @Override
    public UINT32 getCommandID()
    {
        return new UINT32(DeskCommand.CommandID.MC_INPUT_MULTI_PATCH_COMMAND.getID());
    }

    @Override
    public UINT32 getLength()
    {
        return new UINT32(baos.size());
    }

    @Override
    public final void write(OutputStream outputStream) throws IOException
    {
        outputStream.write(baos.toByteArray());
    }

    @Override
    public int getCommandCount()
    {
        return commandCount;
    }

    @Override
    public String toString()
    {
        // Builds one line per entry, each starting with a space; an empty list gives "".
        String toString = "";
        for (MCInputMutiPatchCommandData data : commandList)
        {
            toString += " " + data.toString() + "\n";
        }
        return toString;
    }
}
