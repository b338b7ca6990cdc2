package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Command from panel to desk enabling or disabling PFL overpress.
 */
public class PFLOverpressCmd implements WriteableDeskCommand {

    final private ByteArrayOutputStream baos = new ByteArrayOutputStream();

    /**
     * The payload is a single boolean; this parameter's value becomes the PFL overpress enable
     * flag.
     */
    public PFLOverpressCmd(boolean doVcaSlavesMove) throws IOException {
        new ADVBoolean(doVcaSlavesMove).write(baos);
    }


    /**
     * Return the number of bytes for this message.
     *
     * @return the number of bytes for this message.
     */
    public UINT32 getLength() {
        // Taken from the encoded payload, so it always matches what write sends.
        return new UINT32(baos.size());
    }


    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }


    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_PFL_OVERPRESS_ENABLE.getID());
    }
}
