/*
 * Encodes one relay-to-input patch into the inherited buffer as relay port, input port with its
 * alias, then function ID, in that order.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.FunctionID;
import com.welvevia.adv.datatypes.RemotePortID;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;

public class MCRelayInputPatchCommand extends AbstractByteArrayCmd {

    public MCRelayInputPatchCommand(
            RemotePortID relayPortID,
            RemotePortID inputPort,
            FunctionID functionID) throws IOException {

        relayPortID.write(baos);
        // Only the input port is written with its alias; the relay port uses the plain form.
        inputPort.writeWithAlias(baos);
        functionID.write(baos);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_RELAY_INPUT_PATCH.getID());
    }
}
