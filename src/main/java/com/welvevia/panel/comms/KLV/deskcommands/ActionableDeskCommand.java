package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.panel.comms.IncomingMsgHandler;

/**
 * A command decoded from incoming data that acts only when handed the incoming message handler.
 */
public interface ActionableDeskCommand extends DeskCommand {
    /**
     * Call this method to actually perform some action.
     */
    void processDeskCommand(IncomingMsgHandler incomingMsgHandler);
}
