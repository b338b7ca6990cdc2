package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.RequestType;

/**
 * Common interface for all memory commands
 */
public interface MemoryDeskCmd extends DeskCommand {

    /**
     * Get the RequestType of the MemoryDeskCmd
     * @return RequestType request type
     */
    RequestType getMemoryDeskCommandType();

}
