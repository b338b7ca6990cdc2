/*
 * Encodes one send-position setting applied to many paths in a single desk command. The
 * constructor writes the path type ordinal and the position's MCS value as UINT8, then the path
 * count as UINT32, then each path number in list order. getLength and write expose that buffer.
 */
package com.welvevia.paneldisplaycommon.busses;

import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.util.DeskConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class MCSendPositionBulkCmd implements WriteableDeskCommand {

    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCSendPositionBulkCmd(DeskConstants.PathType pathType, DeskConstants.SendPosition position,
            List<UINT16> pathNumbers) throws IOException {
        UINT8.writeInt(baos, pathType.ordinal());
        UINT8.writeInt(baos, position.getValueForMCS());

        //number of paths
        UINT32.writeLong(baos, pathNumbers.size());

        for (UINT16 pathNumber : pathNumbers) {
            pathNumber.write(baos);
        }
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public UINT32 getCommandID() { return new UINT32(DeskCommand.CommandID.MC_SEND_POSITION_BULK.getID()); }

    @Override
    public void write(OutputStream os) throws IOException {
        os.write(baos.toByteArray());
    }
}
