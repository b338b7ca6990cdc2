/*
 * Logout notification with an empty payload: nothing in this class writes to the buffer, so
 * getLength reports 0, write sends no bytes, and the command id alone identifies the message. The
 * buffer is protected, so a subclass could add bytes, and both methods would follow.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCTechnicianLogoutNotificationCmd implements WriteableDeskCommand {

    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCTechnicianLogoutNotificationCmd() {
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_TECHNICIAN_LOGOUT_NOTIFICATION_CMD.getID());
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
