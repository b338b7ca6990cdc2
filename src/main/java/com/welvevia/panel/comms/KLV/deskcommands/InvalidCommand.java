/*
 * Represents a received command id with no known command. Processing only logs the handler and the
 * id as an error.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.IncomingMsgHandler;

public class InvalidCommand implements ActionableDeskCommand {

    /**
     * The unrecognised id, kept only for the log message.
     */
    private int id;

    public InvalidCommand(int id) {
        this.id = id;
    }

    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Proceccing an invalid command "+msgHandler+" ID "+id);
    }
}
