/*
 * Decodes a panel ID from a stream and forwards it to a GuardianDistributor as a
 * GuardianPanelIdEvent.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.GuardianDistributor;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.ActionableDeskCommand;
import com.welvevia.panel.event.GuardianPanelIdEvent;

import java.io.IOException;
import java.io.InputStream;

public class GuardianPanelIdStratergyCmd implements ActionableDeskCommand {
    private UINT8 panelID;

    public GuardianPanelIdStratergyCmd(InputStream bais) throws IOException {
        new UINT8(bais); //skipping over the first four bytes.
        new UINT8(bais);
        new UINT8(bais);
        new UINT8(bais);
        panelID = new UINT8(bais);
        // The check avoids building the log message when debug logging is off for panel
        // communications.
        if (WelveviaLogger.isDebugEnabled(LoggingCategory.PANEL_COMMUNICATIONS)) {
            WelveviaLogger.getLogger(LoggingCategory.PANEL_COMMUNICATIONS).debug("Received Panel id " + panelID.getValue());
        }
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        // The handler is cast without a check, so this command must only reach a
        // GuardianDistributor; any other handler causes a ClassCastException.
        GuardianPanelIdEvent guardianPanelIdEvent = new GuardianPanelIdEvent(panelID);

        ((GuardianDistributor) msgHandler).guardianPanelIdCommand(guardianPanelIdEvent);
    }
}
