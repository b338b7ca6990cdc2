/*
 * Sends whether the cut buttons are active as a single ADVBoolean under
 * MC_SET_CUT_ON_BUTTONS_ACTIVE. The value is encoded in the constructor, and getLength and write
 * both read that buffer, so they always agree. An IOException from encoding escapes the
 * constructor rather than being logged.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class McCutEnableDisableCmd implements WriteableDeskCommand {

    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public McCutEnableDisableCmd(final boolean isCutButtonActive) throws IOException {
        new ADVBoolean(isCutButtonActive).write(baos);
    }

    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_SET_CUT_ON_BUTTONS_ACTIVE.getID());
    }
}
