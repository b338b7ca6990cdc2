/*
 * Sets whether a remote port is isolated. The port is written with writeWithoutAlias rather than
 * write, followed by the ADVBoolean state, both into the inherited buffer.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.RemotePortID;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;

public class MCSetPortIsolateCmd extends AbstractByteArrayCmd {


    public MCSetPortIsolateCmd(RemotePortID port, ADVBoolean state) throws IOException {
        port.writeWithoutAlias(baos);
        state.write(baos);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_SET_PORT_ISOLATE_CMD.getID());
    }
}
