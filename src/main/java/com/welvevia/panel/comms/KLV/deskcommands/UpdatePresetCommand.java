/*
 * Asks the desk to update a preset, sending the preset id followed by a user area fixed at 0.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.OutputStream;

public class UpdatePresetCommand implements WriteableDeskCommand {
    private static final UINT32 DESK_CONTROL_ID = new UINT32(DeskCommand.CommandID.MC_UPDATE_PRESET.getID());

    private final UINT32 presetId;
    private final UINT32 userArea = new UINT32(0L);

    public UpdatePresetCommand(UINT32 presetId) {
        this.presetId = presetId;
    }

    @Override
    public UINT32 getLength() {
        // A fixed 8 that is not measured from write, so changing the fields written below means
        // changing this value too.
        return new UINT32(8L);
    }

    @Override
    public UINT32 getCommandID() {
        return DESK_CONTROL_ID;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        presetId.write(outputStream);
        userArea.write(outputStream);
    }
}
