/*
 * Asks for meter slots and updates to be resent. The command carries no payload, so its length is
 * zero and write leaves the stream untouched.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.OutputStream;

public class MCResendMeterSlotsAndUpdates implements WriteableDeskCommand {

    @Override
    public UINT32 getLength() {
        // Must stay zero to match the empty write below.
        return new UINT32(0L);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        // This command has no payload.
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_RESEND_METER_SLOTS_AND_UPDATES.getID());
    }
}
