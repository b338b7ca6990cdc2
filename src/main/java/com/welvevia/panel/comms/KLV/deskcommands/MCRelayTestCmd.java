/*
 * Encodes a relay port followed by an on/off state; the constructor declares no checked exception,
 * so callers need no try block.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.RemotePortID;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;

public class MCRelayTestCmd extends AbstractByteArrayCmd {

    public MCRelayTestCmd(RemotePortID port, boolean state) {
        try {
            port.write(baos);
            (new ADVBoolean(state)).write(baos);
        } catch (IOException e) {
            // should never happen
        }
    }


    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_RELAY_TEST.getID());
    }
}
