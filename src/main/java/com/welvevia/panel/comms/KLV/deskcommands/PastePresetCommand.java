/*
 * Outbound paste-preset command that has an ID and no payload.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.OutputStream;

public class PastePresetCommand implements WriteableDeskCommand {
    @Override
    public UINT32 getLength() {
        // The length is 0 because write adds no bytes, and the two must stay in step.
        return new UINT32(0L);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_PASTE_PRESET.getID());
    }

    /**
     * Writes nothing, matching the zero length reported above.
     */
    @Override
    public void write(OutputStream outputStream) throws IOException {
        // No Data
    }
}
