/*
 * Builds the input SRC desk command payload. The constructor writes the path id, slot position,
 * port and a boolean status into the inherited buffer baos, in that order, and getCommandID
 * reports INPUT_SRC_COMMAND.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;

public class MCInputSRCCommand extends AbstractByteArrayCmd {

    public MCInputSRCCommand(PathId pathId, UINT8 slotPos, UINT32 port, Boolean status) {

        try {
            pathId.write(baos);
            slotPos.write(baos);
            port.write(baos);
            // The status is unboxed and written as an ADVBoolean, the last field of the payload.
            ADVBoolean bool = new ADVBoolean(status.booleanValue());
            bool.write(baos);
        } catch (IOException io) {
            // On an IOException the error is logged and construction completes normally.
            WelveviaLogger.getLogger(LoggingCategory.CONSOLE_GENERAL).error("Error sending command" + io);
        }
    }


    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.INPUT_SRC_COMMAND.getID());
    }

}
