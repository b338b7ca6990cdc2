/*
 * Serialises a list of port-isolate entries as an ADVVector into the buffer inherited from
 * AbstractByteArrayCmd.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.PortIsolateData;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.util.List;

public class MCBulkSetPortIsolateCmd extends AbstractByteArrayCmd {
    /**
     * A single vector is shared by every instance. Each constructor clears it before filling it,
     * so entries from an earlier command are not sent.
     */
    private static final ADVVector<PortIsolateData> portIsolateDataADVVector = new ADVVector<PortIsolateData>();

    public MCBulkSetPortIsolateCmd(List<PortIsolateData> portIsolateDataList) throws IOException {
        portIsolateDataADVVector.getContents().clear();

        for (PortIsolateData portIsolateData : portIsolateDataList) {
            portIsolateDataADVVector.add(portIsolateData);
        }

        // The bytes are copied into this command's buffer here, so later refills of the shared
        // vector leave them unchanged.
        portIsolateDataADVVector.write(baos);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_BULK_SET_PORT_ISOLATE_CMD.getID());
    }
}
