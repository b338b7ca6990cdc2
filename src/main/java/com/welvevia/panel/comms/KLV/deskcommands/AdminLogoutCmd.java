/*
 * Sends a technician logout notification with an empty payload. The private buffer is never
 * written to, so getLength reports 0 and write emits no bytes; only the command ID carries
 * information.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AdminLogoutCmd implements WriteableDeskCommand
{
    private final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();


    public UINT32 getLength() {
        return new UINT32(byteArrayOutputStream.size());
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_TECHNICIAN_LOGOUT_NOTIFICATION_CMD.getID());
    }

    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(byteArrayOutputStream.toByteArray());
    }
}
