/*
 * Encodes a string ID followed by a boolean; the layout matches the remote network block command,
 * and only the command ID tells the two apart.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;

public class MCRemoteNetworkConnectCmd extends AbstractByteArrayCmd {

    public MCRemoteNetworkConnectCmd(String id, boolean connect) throws IOException {
        new ADVString(id).write(baos);
        ADVBoolean.writeBoolean(baos, connect);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_REMOTE_NETWORK_CONNECT.getID());
    }
}
