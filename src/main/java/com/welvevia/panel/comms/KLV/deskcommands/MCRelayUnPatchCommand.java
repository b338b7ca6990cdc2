/*
 * Encodes a relay unpatch as a port ID then a function ID in the inherited buffer; the
 * multi-unpatch command embeds each instance's write output after its count.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.FunctionID;
import com.welvevia.adv.datatypes.RemotePortID;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;

public class MCRelayUnPatchCommand extends AbstractByteArrayCmd {

    public MCRelayUnPatchCommand(RemotePortID portID, FunctionID functionID) throws IOException {
        portID.write(baos);
        functionID.write(baos);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_RELAY_UNPATCH.getID());
    }
}
