package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Command without payload telling the desk that the panel joined the group.
 */

public class MCPanelJoinedGroupCmd implements WriteableDeskCommand {

    /**
     * A zero length is correct only while write emits nothing. Adding a payload means changing
     * this too.
     */
    private static final UINT32 PANEL_JOIN_CMD_LENGTH = new UINT32(0);

    public MCPanelJoinedGroupCmd() {
    }

    @Override
    public UINT32 getLength() {
        return PANEL_JOIN_CMD_LENGTH;
    }

    @Override
    public UINT32 getCommandID() {
        // The command ID alone carries the meaning, because the frame has no body.
        return new UINT32(DeskCommand.CommandID.MC_PANEL_JOINED_GROUP.getID());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        // no data
    }
}
