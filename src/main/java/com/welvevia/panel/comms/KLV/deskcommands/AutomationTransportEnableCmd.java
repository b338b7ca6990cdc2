/*
 * Encodes a single ADVBoolean automation-transport enable flag into a buffer at construction.
 * getLength returns that buffer's size and write copies its bytes, so the flag cannot change after
 * creation.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AutomationTransportEnableCmd implements WriteableDeskCommand {
    protected ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public AutomationTransportEnableCmd(boolean isEnabled) throws IOException {
        new ADVBoolean(isEnabled).write(baos);

    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_AUTOMATION_TRANSPORT_ENABLE.getID());
    }

    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
