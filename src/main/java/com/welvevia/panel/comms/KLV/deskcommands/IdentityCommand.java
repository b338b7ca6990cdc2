/*
 * Carries a panel location in both directions. The stream constructor decodes a device id, an
 * enumerator and a trailing 16-bit field into a PanelLocation, and the other constructor wraps a
 * location it is given. write emits only the location. Processing sends this same command back out
 * through the handler.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.INT16;
import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.comms.IncomingMsgHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IdentityCommand implements WriteableDeskCommand, ActionableDeskCommand {
    private PanelLocation location;

    public IdentityCommand(InputStream inputStream) throws IOException {
        // The reads run in wire order: INT16 device id, INT32 enumerator, then the UINT16 field.
        int devID = new INT16(inputStream).getValue();
        int enumerator = new INT32(inputStream).getValue();
        // read and discard the trailing field
        new UINT16(inputStream).getValue();
        // The device type is looked up from the numeric id read above.
        location = new PanelLocation(PanelLocation.deviceTypeByID(devID), enumerator);
    }

    public IdentityCommand(PanelLocation location) {
        this.location = location;
    }

    public PanelLocation getLocation() {
        return location;
    }

    @Override
    public UINT32 getLength() {
        // Returns the shared fixed constant and does not measure the output of write.
        return IDENTITY_CMD_LENGTH;
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.IDENTITY.getID());
    }

    /**
     * A single static instance is shared by every IdentityCommand.
     */
    private static UINT32 IDENTITY_CMD_LENGTH = new UINT32(10L);

    public void write(OutputStream outputStream) throws IOException {
        location.write(outputStream);
    }

    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        // An incoming identity is answered by sending this command through the handler.
        msgHandler.sendDeskCommand(this);
    }

    public String toString() {
        return "Identity :" + location;
    }
}
