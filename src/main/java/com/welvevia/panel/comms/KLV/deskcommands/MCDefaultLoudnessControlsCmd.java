/*
 * Serialises the default loudness control settings as two values, mode then scale, written once in
 * the constructor into a private buffer. getLength reports that buffer's size and write copies it
 * out, so the two stay consistent however often they are called.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCDefaultLoudnessControlsCmd implements WriteableDeskCommand {

    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCDefaultLoudnessControlsCmd(UINT8 mode, UINT8 scale) throws IOException {
        mode.write(baos);
        scale.write(baos);
    }

    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_DEFAULT_LOUDNESS_CONTROLS_CMD.getID());
    }

    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
