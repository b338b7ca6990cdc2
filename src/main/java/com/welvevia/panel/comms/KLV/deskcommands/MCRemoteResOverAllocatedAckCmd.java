/*
 * Encodes a single string key as the payload; the command ID is built once in a static field, and
 * every call returns that same instance.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;

public class MCRemoteResOverAllocatedAckCmd extends AbstractByteArrayCmd {
    private static final UINT32 DESK_CONTROL_ID = new UINT32(DeskCommand.CommandID.MC_OVERALLOCATED_ACKNOWLEDGE.getID());

    public MCRemoteResOverAllocatedAckCmd(String packetKey) throws IOException {
        new ADVString(packetKey).write(baos);
    }

    @Override
    public UINT32 getCommandID() {
        return DESK_CONTROL_ID;
    }
}
