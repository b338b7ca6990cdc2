/*
 * Builds a process-block-selected payload whose last byte is the tDSPSource ordinal of the block
 * type. Depending on the constructor, a send type byte comes first or is left out. Subclasses such
 * as MoveProcessBlockCommand append their own bytes after it.
 */
package com.welvevia.panel.comms.KLV.deskcommands.moveablepathflow;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.adv.datatypes.moveablemeterpfl.PathProcessBlockData;
import com.welvevia.adv.datatypes.moveablemeterpfl.PathSendData;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;

import java.io.IOException;
import java.io.OutputStream;

public class ProcessBlockSelectedCommand extends PathSendSelectedTypeCommand
{
    private int processBlockType;

    /**
     * Uses the empty parent constructor, so the payload is a single byte and getLength returns 1.
     */
    public ProcessBlockSelectedCommand(PathProcessBlockData processBlockData) throws IOException
    {
        super();
        processBlockType = getProcessBlockType(processBlockData);
        new UINT8(processBlockType).write(baos);
    }

    /**
     * The send type byte comes first, so the payload is [send ordinal, block ordinal] and
     * getLength returns 2.
     */
    public ProcessBlockSelectedCommand(PathSendData sendType, PathProcessBlockData processBlockData) throws IOException
    {
        super(sendType);
        processBlockType = getProcessBlockType(processBlockData);
        new UINT8(processBlockType).write(baos);
    }

    private int getProcessBlockType(PathProcessBlockData processBlockData)
    {
        return PathProcessBlockData.tDSPSource.valueOf(processBlockData.getProcessBlockType().toString()).ordinal();
    }


    public UINT32 getLength()
    {
        return new UINT32(baos.size());
    }

    public UINT32 getCommandID()
    {
        return new UINT32(DeskCommand.CommandID.MC_PROCESS_BLOCK_SELECTED.getID());
    }

    public void write(OutputStream outputStream) throws IOException
    {
        outputStream.write(baos.toByteArray());
    }


}
