/*
 * Writes a single boolean straight to the stream on each write, under a command ID built once in a
 * static field.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.OutputStream;

public class MCPresetScreenCmd implements WriteableDeskCommand {
    private static final UINT32 DESK_CONTROL_ID = new UINT32(DeskCommand.CommandID.MC_PRESET_SCREEN.getID());

    private boolean accessed = false;

    protected MCPresetScreenCmd(boolean accessed) {
        this.accessed = accessed;
    }

    @Override
    public UINT32 getLength() {
        // Fixed at one byte to match the single boolean that write emits.
        return new UINT32(1L);
    }

    @Override
    public UINT32 getCommandID() {
        return DESK_CONTROL_ID;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        new ADVBoolean(accessed).write(outputStream);
    }
}
