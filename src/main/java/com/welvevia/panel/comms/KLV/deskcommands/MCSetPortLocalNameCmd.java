/*
 * Sets a local name on a remote port. The full RemotePortID is written via write, then the name as
 * an ADVString. Any IOException is caught inside the constructor, so callers need not handle it.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.RemotePortID;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;

public class MCSetPortLocalNameCmd extends AbstractByteArrayCmd {


    public MCSetPortLocalNameCmd(RemotePortID port, String name) {
        try {
            port.write(baos);

            new ADVString(name).write(baos);
        }
        catch (IOException ie) {
            // Nothing to do.
        }

    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_SET_PORT_LOCAL_NAME_CMD.getID());
    }
}
