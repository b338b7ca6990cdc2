/*
 * Encodes one auto-fader control request into a byte buffer when constructed, so getLength and
 * write later report and copy those same bytes. The payload is the fader id as INT16, the command
 * type's ordinal as UINT8, then whatever the data object writes for itself.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.AutoFaderControlData;
import com.welvevia.adv.datatypes.INT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AutoFaderCommand implements WriteableDeskCommand {
    protected ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public AutoFaderCommand(AutoFaderControlData autoFaderCommand) throws IOException {
        new INT16(autoFaderCommand.getAutoFaderId().getValue()).write(baos);
        // The ordinal is what gets sent, so reordering the command-type enum changes the value on
        // the wire.
        new UINT8(autoFaderCommand.getAutoFaderCommandType().ordinal()).write(baos);
        autoFaderCommand.getData().write(baos);
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_AUTOFADER_CONTROL.getID());
    }

    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
