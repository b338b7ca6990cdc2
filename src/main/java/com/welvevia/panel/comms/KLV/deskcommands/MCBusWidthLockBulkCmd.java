/*
 * Encodes a bus-width lock change for a path type. The layout is the type ordinal as INT32, the
 * lock flag, an INT32 count, then each UINT16 index in list order.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.util.List;

public class MCBusWidthLockBulkCmd extends AbstractByteArrayCmd {

    public MCBusWidthLockBulkCmd(DeskConstants.PathType pathType, boolean lockWidth, List<UINT16> indices) throws IOException {
        new INT32(pathType.ordinal()).write(baos);
        ADVBoolean.writeBoolean(baos, lockWidth);
        // An empty list sends a count of 0 and no indices.
        new INT32(indices.size()).write(baos);
        for (UINT16 index : indices) {
            index.write(baos);
        }
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_BUS_WIDTH_LOCK_BULK_CMD.getID());
    }

}
