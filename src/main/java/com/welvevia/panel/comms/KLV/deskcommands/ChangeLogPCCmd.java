/*
 * Builds an outgoing log-level change for a given panel into the inherited buffer. The payload is
 * a leading INT32 2, the panel number, the category name, then the level's ordinal as one UINT8,
 * so the receiver must share the LogLevel ordering.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.util.DeskConstants;

import java.io.IOException;

public class ChangeLogPCCmd extends AbstractByteArrayCmd {

    public ChangeLogPCCmd(int panelNo, String category, DeskConstants.LogLevel level) throws IOException {
        new INT32(2).write(baos);
        new INT32(panelNo).write(baos);
        new ADVString(category).write(baos);
        UINT8 netLevel = new UINT8(level.ordinal());
        netLevel.write(baos);
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.LOG_CONSOLE_PC_TO_MCS.getID());
    }
}
