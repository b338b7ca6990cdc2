/*
 * Writes a channel input name into the inherited buffer in a fixed order: path, then the UINT8
 * index, then the name as an ADVString.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;

public class MCChannelInputNameCmd extends AbstractByteArrayCmd {

    public MCChannelInputNameCmd(PathId path, UINT8 index, String name) throws IOException {
        path.write(baos);
        index.write(baos);
        new ADVString(name).write(baos);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(CommandID.MC_CHANNEL_INPUT_NAME.getID());
    }
}
