/*
 * Builds the payload of a move-process-block command. The parent constructor writes the process
 * block type byte, and this constructor then adds the pre/post target ordinal and a reserved zero,
 * giving three bytes in total. getLength and write report and copy that buffer as it stands, under
 * the MC_MOVE_PROCESS_BLOCK ID.
 */
package com.welvevia.panel.comms.KLV.deskcommands.moveablepathflow;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.adv.datatypes.moveablemeterpfl.FlowPosition;
import com.welvevia.adv.datatypes.moveablemeterpfl.PathProcessBlockData;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;

import java.io.IOException;
import java.io.OutputStream;

public class MoveProcessBlockCommand extends ProcessBlockSelectedCommand
{
    private int selectedPosition = 0;

    public MoveProcessBlockCommand(PathProcessBlockData processBlockData, FlowPosition selectedPosition) throws IOException
    {
        super(processBlockData);
        // The position byte must follow the block-type byte that the parent has already written.
        // The reserved zero goes last.
        this.selectedPosition = getSelectedPosition(selectedPosition);
        new UINT8(this.selectedPosition).write(baos);
        new UINT8(0).write(baos); //reserved 0
    }

    private int getSelectedPosition(FlowPosition selectedPosition)
    {
        // The target is looked up by constant name in PrePostTarget. A name that PrePostTarget
        // lacks throws IllegalArgumentException, and a null target throws NullPointerException at
        // name().
        return FlowPosition.PrePostTarget.valueOf(selectedPosition.getPreOrPostTarget().name()).ordinal();
    }


    public UINT32 getLength()
    {
        return new UINT32(baos.size());
    }

    public UINT32 getCommandID()
    {
        return new UINT32(DeskCommand.CommandID.MC_MOVE_PROCESS_BLOCK.getID());
    }

    public void write(OutputStream outputStream) throws IOException
    {
        outputStream.write(baos.toByteArray());
    }


}
