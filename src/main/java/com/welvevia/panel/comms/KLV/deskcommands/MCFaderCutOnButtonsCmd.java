/*
 * Tells the MC whether the fader cut buttons act as cuts, using a single boolean written at
 * construction into a private buffer. getLength reports the buffer's size and write copies the
 * same bytes out on each call.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCFaderCutOnButtonsCmd implements WriteableDeskCommand {
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCFaderCutOnButtonsCmd(boolean cutButtonUsedAsCut) throws IOException {
        new ADVBoolean(cutButtonUsedAsCut).write(baos);
    }

    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_FADER_CUT_ON_BUTTONS.getID());
    }


    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
