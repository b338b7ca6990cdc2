/*
 * Sets the lock state of a remote port. The constructor writes the port with write and then the
 * UINT32 lock state into the inherited buffer, and these two values make up the whole payload.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.RemotePortID;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;

public class MCSetPortLockCmd extends AbstractByteArrayCmd {

    RemotePortID port;
    UINT32 lockState;

    public MCSetPortLockCmd(RemotePortID port, UINT32 lockState) throws IOException {
        port.write(baos);
        lockState.write(baos);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_SET_PORT_LOCK_CMD.getID());
    }
}
