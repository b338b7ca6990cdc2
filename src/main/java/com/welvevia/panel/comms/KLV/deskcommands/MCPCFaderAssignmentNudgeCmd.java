/*
 * Encodes a nudge as one unsigned byte holding the Direction ordinal. The byte is written straight
 * to the stream on each write, with no buffer.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;
import java.io.OutputStream;

public class MCPCFaderAssignmentNudgeCmd implements WriteableDeskCommand {
    /**
     * The ordinal is the wire value, so Right is sent as 0 and Left as 1. Reordering these
     * constants changes what is sent.
     */
    public enum Direction {
        Right,
        Left;
    }

    /**
     * The fixed length of 1 must match the single byte that write emits.
     */
    private static final UINT32 COMMAND_LENGTH = new UINT32(1L);

    private final Direction direction;

    public MCPCFaderAssignmentNudgeCmd(final Direction direction) {
        this.direction = direction;
    }

    @Override
    public UINT32 getLength() {
        return COMMAND_LENGTH;
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_PC_FADER_ASSIGNMENT_NUDGE.getID());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        UINT8.writeInt(outputStream, direction.ordinal());
    }
}
