/*
 * Encodes a relay patch as a port ID followed by a FunctionID built from a GPO function's ordinal;
 * the two constructors differ only in the third FunctionID argument.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.FunctionID;
import com.welvevia.adv.datatypes.GPOMonSpillPanelData;
import com.welvevia.adv.datatypes.RemotePortID;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.util.GPIOFunctions;

import java.io.IOException;

public class MCRelayPatchCommand extends AbstractByteArrayCmd {

    public MCRelayPatchCommand(RemotePortID portID, GPOMonSpillPanelData functionID) throws IOException {
        // The port is written before the function ID, and since the ordinal is sent, reordering
        // the GPO function enum changes the wire value.
        portID.write(baos);
        (new FunctionID(functionID.getGpoFunction().ordinal(), 0, functionID.getMonPanelNumber())).write(baos);
    }

    /**
     * This is a function without any data.
     */
    public MCRelayPatchCommand(RemotePortID portID, GPIOFunctions.GPOFunctions gpoInternalFunction) throws IOException {
        // Passes -1 where the other constructor passes getMonPanelNumber().
        portID.write(baos);
        (new FunctionID(gpoInternalFunction.ordinal(), 0, -1)).write(baos);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_RELAY_PATCH.getID());
    }
}
