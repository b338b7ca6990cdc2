/*
 * Carries a single default meter style value to the MC. The constructor writes it into a private
 * buffer, getLength reports the buffer's size, and write copies the same bytes out on every call.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCDefaultMeterStyleCmd implements WriteableDeskCommand {
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCDefaultMeterStyleCmd(UINT8 defaultMeterStyle) throws IOException {
        defaultMeterStyle.write(baos);
    }


    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_DEFAULT_METER_STYLE.getID());
    }


    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
