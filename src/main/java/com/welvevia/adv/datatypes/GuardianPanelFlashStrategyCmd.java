/*
 * Decodes a flash count and, when run, passes it to the shared FlashPanelController regardless of
 * which handler is given.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.ActionableDeskCommand;
import com.welvevia.panel.gui.timer.FlashPanelController;

import java.io.IOException;
import java.io.InputStream;

public class GuardianPanelFlashStrategyCmd implements ActionableDeskCommand {
    private UINT32 count;

    public GuardianPanelFlashStrategyCmd(InputStream bais) throws IOException {
        // This leading byte is read only to skip past it.
        new UINT8(bais);

        count = new UINT32(bais);

    }


    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        FlashPanelController.getInstance().count(count.getValue());
    }
}
