/*
 * A panel identity command that can be decoded from a stream or built from a panel location, both
 * through IdentityCommand. When an incoming one is processed, the panel logs its own location and
 * replies with a new identity command carrying the handler's panel location.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.IncomingMsgHandler;

import java.io.IOException;
import java.io.InputStream;

public class PanelIdentitityCommand extends IdentityCommand {

      public PanelIdentitityCommand(InputStream inputStream) throws IOException {
        super(inputStream);

       }

    public PanelIdentitityCommand(PanelLocation location) {
        super(location);
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.PANEL_IDENTITY.getID());
    }

    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("Sending " + msgHandler.getPanelLocation());
        // The reply is built fresh from the handler's location rather than reusing the received
        // command's data.
        msgHandler.sendDeskCommand(new PanelIdentitityCommand(msgHandler.getPanelLocation()));

    }

}
