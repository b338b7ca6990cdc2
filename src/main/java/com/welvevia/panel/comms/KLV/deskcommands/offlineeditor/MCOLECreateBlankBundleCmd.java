/*
 * Represents a create-blank-bundle command for the offline editor that carries no payload. Nothing
 * is ever written to its buffer, so getLength returns 0 and write emits no bytes.
 */
package com.welvevia.panel.comms.KLV.deskcommands.offlineeditor;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCOLECreateBlankBundleCmd  implements WriteableDeskCommand
{

    /**
     * The buffer stays empty, and only the command ID tells this command apart from others.
     */
    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCOLECreateBlankBundleCmd()
    {
        super();
    }


    public UINT32 getLength()
    {
        return new UINT32(baos.size());
    }

    public void write(OutputStream outputStream)throws IOException
    {
        outputStream.write(baos.toByteArray());
    }

    public UINT32 getCommandID()
    {
        return new UINT32(DeskCommand.CommandID.OLE_CREATE_BLANK_BUNDLE.getID());
    }


}
