/*
 * Builds a send-point-selected payload: the parent's send type byte followed by one point-number
 * byte. That makes two bytes, which are sent under MC_SEND_POINT_SELECTED.
 */
package com.welvevia.panel.comms.KLV.deskcommands.moveablepathflow;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.adv.datatypes.moveablemeterpfl.PathSendData;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;

import java.io.IOException;
import java.io.OutputStream;

public class PathSendSelectedPointCommand extends PathSendSelectedTypeCommand
{
    /**
     * The constructor writes this field right after the parent constructor returns. A subclass's
     * field initialisers run later, so the byte sent is the initial 0.
     */
    protected int SendPointNum = 0;

    public PathSendSelectedPointCommand(PathSendData sendType) throws IOException
    {
        super(sendType);
        new UINT8(SendPointNum).write(baos);
    }


    public UINT32 getLength()
    {
        return new UINT32(baos.size());
    }

    public UINT32 getCommandID()
    {
        return new UINT32(DeskCommand.CommandID.MC_SEND_POINT_SELECTED.getID());
    }

    public void write(OutputStream outputStream) throws IOException
    {
        outputStream.write(baos.toByteArray());
    }


}
