/*
 * Decodes an incoming KLV command set into a desk command. The header's key selects a CommandID,
 * and that ID's strategy parses the value from the same stream. processDeskCommand later passes
 * the message handler to the parsed command so it can act.
 */
package com.welvevia.panel.comms.KLV;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.ActionableDeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;

import java.io.InputStream;

public class KLVDeskCommandReadSet extends KLVReadSet  {

    private final ActionableDeskCommand command;

    public KLVDeskCommandReadSet(KeyLength keyLength,
            InputStream IIS)  throws Exception {
        super(keyLength,IIS);

        DeskCommand.CommandID commandID = getCommandID();
        // getCommandID reads the key stored by the super constructor, so this must come after
        // super. The strategy then consumes the value bytes from IIS, which picks up where the
        // header left off.
        this.command = commandID.getDeskCommandStrategy().getActionableDeskCommand(IIS);
        if (WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).debug("new command--> "+command.getClass()+ " -->  "+command.toString());
         }
    }

    public DeskCommand getDeskCommand() {
        return command;
    }

    public DeskCommand.CommandID getCommandID() {
        return DeskCommand.CommandID.getCommandID(getKey());
    }

    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        command.processDeskCommand(msgHandler);
    }

    public String toString(){
        StringBuilder toString = new StringBuilder();

        toString.append("Command --> ").append(command);

        return toString.toString();
    }


}
