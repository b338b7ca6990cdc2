/*
 * Base for the moveable path flow commands. It owns the byte buffer that each subclass constructor
 * appends to once this constructor has run. Only the payload goes into the buffer: write copies it
 * unchanged, and the command ID and length are supplied separately through getCommandID and
 * getLength. With a send type the buffer starts with one byte, the ordinal of that type.
 */
package com.welvevia.panel.comms.KLV.deskcommands.moveablepathflow;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.adv.datatypes.moveablemeterpfl.PathSendData;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/*
0                   1                   2                   3
0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1
+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
|                         Command ID                            |
+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
|                            Length                             |
+----------------+----------------+----------------+-+-+-+-+-+-+-+
|Send Selected   |
+----------------+
 */
public class PathSendSelectedTypeCommand implements WriteableDeskCommand
{
    protected ByteArrayOutputStream baos = new ByteArrayOutputStream();
    protected int PathSendDataIndex = 0;

    /**
     * Leaves the buffer empty, so a subclass can start its payload without a send type byte.
     * ProcessBlockSelectedCommand relies on this.
     */
    public PathSendSelectedTypeCommand()throws IOException
    {
    }

    public PathSendSelectedTypeCommand(PathSendData sendType)throws IOException
    {
        // The ordinal comes from looking up the send type's name in tDSPSend. An unknown name
        // throws IllegalArgumentException.
        PathSendDataIndex = PathSendData.tDSPSend.valueOf(sendType.getSendType().toString()).ordinal();
        new UINT8(PathSendDataIndex).write(baos);
    }


    public UINT32 getLength()
    {
        return new UINT32(baos.size());
    }

    public UINT32 getCommandID()
    {
        return new UINT32(DeskCommand.CommandID.MC_SEND_SELECTED.getID());
    }

    public void write(OutputStream outputStream) throws IOException
    {
        outputStream.write(baos.toByteArray());
    }


}
