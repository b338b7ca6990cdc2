/*
 * Encodes a downmix format change for one path as a desk command. The constructor writes the path
 * type ordinal as UINT32, the path number as UINT16 and the downmix ordinal as UINT16 into a
 * buffer. getLength gives the buffer's size and write emits its bytes. The ordinals tie the sent
 * values to enum declaration order, so reordering PathType or DownMixFormat constants changes what
 * is sent.
 */
package com.welvevia.paneldisplaycommon.busses;

import com.welvevia.adv.datatypes.MainConfigData;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.util.DeskConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCDownMixFormatCommand implements WriteableDeskCommand {

    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCDownMixFormatCommand(DeskConstants.PathType pathType, int pathNumber,
                                    MainConfigData.DownMixFormat downmix) throws IOException{
        new UINT32(pathType.ordinal()).write(baos);
        new UINT16(pathNumber).write(baos);
        new UINT16(downmix.ordinal()).write(baos);
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public UINT32 getCommandID() { return new UINT32(DeskCommand.CommandID.MC_DOWNMIX_FORMAT.getID()); }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
