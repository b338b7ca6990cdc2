/*
 * Writes a preset ID and its ID type straight to the output stream on each call instead of
 * buffering them; getLength returns a fixed value that must stay equal to what write emits.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.OutputStream;

public class MCPresetLastLocationCmd implements WriteableDeskCommand {

    private static final int BYTES_IN_UINT8 = 1;
    private final UINT32 id;
    private final DeskConstants.PresetIDType idType;

    public MCPresetLastLocationCmd(UINT32 id, DeskConstants.PresetIDType idType) {
        this.id = id;
        this.idType = idType;
    }

    @Override
    public UINT32 getLength() {
        // 4 bytes id + 1 byte id type
        return new UINT32(4 + BYTES_IN_UINT8);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_PRESET_LAST_LOCATION.getID());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        id.write(outputStream);
        // The enum's ordinal is sent, so reordering PresetIDType constants changes the value the
        // desk receives.
        UINT8.writeInt(outputStream, idType.ordinal());
    }
}
