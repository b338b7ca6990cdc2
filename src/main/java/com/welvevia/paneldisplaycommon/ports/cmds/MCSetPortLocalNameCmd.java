/*
 * Encodes setting a port's local name: the serialised RemotePortID followed by the name string, in
 * the buffer inherited from AbstractByteArrayCmd.
 */
package com.welvevia.paneldisplaycommon.ports.cmds;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.RemotePortID;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.comms.KLV.deskcommands.AbstractByteArrayCmd;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;

import java.io.IOException;

public class MCSetPortLocalNameCmd extends AbstractByteArrayCmd {
    public MCSetPortLocalNameCmd(RemotePortID port, String name) {
        // An IOException here is swallowed, leaving the command with the bytes written before it.
        try {
            port.write(baos);
            new ADVString(name).write(baos);
        } catch (IOException ignored) {}
    }
    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_SET_PORT_LOCAL_NAME_CMD.getID());
    }
}
