/*
 * Sends a preset ownership type and a list of preset IDs; the constructor turns the IDs into a
 * UINT32 vector once, and write streams the type as a UINT8 ordinal followed by that vector.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Preset ownership command.
 */
class MCPresetOwnershipCmd implements WriteableDeskCommand {
    private static final UINT32 DESK_CONTROL_ID = new UINT32(DeskCommand.CommandID.MC_OWNERSHIP_PRESET.getID());

    private final DeskConstants.PresetOwnershipType presetOwnershipType;

    /**
     * Read only in the constructor; later edits to the array do not change the vector.
     */
    private final long[] listId;

    private final ADVVector<UINT32> vector;

    MCPresetOwnershipCmd(DeskConstants.PresetOwnershipType presetOwnershipType, long[] listId) {
        this.presetOwnershipType = presetOwnershipType;
        this.listId = listId;
        vector = new ADVVector<>();
        for (long id : this.listId) {
            vector.add(new UINT32(id));
        }
    }

    @Override
    public UINT32 getLength() {
        // One byte for the type, four for the vector's count and four per ID; with three IDs the
        // length is 1 + 4 + 12 = 17.
        int length = 0;
        length++; // presetOwnershipType
        length = length + 4 + (vector.getContents().size() * 4);// vector
        return new UINT32(length);
    }

    @Override
    public UINT32 getCommandID() {
        return DESK_CONTROL_ID;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        new UINT8(presetOwnershipType.ordinal()).write(outputStream);
        vector.write(outputStream);
    }
}
