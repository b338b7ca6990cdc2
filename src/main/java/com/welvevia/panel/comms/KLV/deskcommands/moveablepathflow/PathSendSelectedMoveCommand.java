/*
 * Builds a move-send command payload. The parent writes the send type ordinal, and this
 * constructor appends the pre/post target ordinal and a zero byte, three bytes in all. getLength,
 * write and the MC_MOVE_SEND ID all work on that buffer.
 */
package com.welvevia.panel.comms.KLV.deskcommands.moveablepathflow;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.adv.datatypes.moveablemeterpfl.FlowPosition;
import com.welvevia.adv.datatypes.moveablemeterpfl.PathSendData;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;

import java.io.IOException;
import java.io.OutputStream;

public class PathSendSelectedMoveCommand extends PathSendSelectedTypeCommand
{
    private int selectedPosition = 0;


    public PathSendSelectedMoveCommand(PathSendData sendType, FlowPosition position) throws IOException
    {
        super(sendType);
        // This is the same name-based PrePostTarget lookup that MoveProcessBlockCommand uses. Here
        // it goes through toString() rather than name().
        this.selectedPosition = FlowPosition.PrePostTarget.valueOf(position.getPreOrPostTarget().toString()).ordinal();
        new UINT8(this.selectedPosition).write(baos);
        new UINT8(0).write(baos);
    }


    public UINT32 getLength()
    {
        return new UINT32(baos.size());
    }

    public UINT32 getCommandID()
    {
        return new UINT32(DeskCommand.CommandID.MC_MOVE_SEND.getID());
    }

    public void write(OutputStream outputStream) throws IOException
    {
        outputStream.write(baos.toByteArray());
    }


}
