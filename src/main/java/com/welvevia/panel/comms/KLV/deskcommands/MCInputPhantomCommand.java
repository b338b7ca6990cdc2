/*
 * Builds the input phantom desk command payload. The constructor writes the path id, slot
 * position, port and an on/off flag, in that order, into the buffer baos inherited from
 * AbstractByteArrayCmd, and getCommandID tags the payload as INPUT_PHANTOM_COMMAND.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;

public class MCInputPhantomCommand extends AbstractByteArrayCmd {

    public MCInputPhantomCommand(PathId pathId, UINT8 slotPos, UINT32 port, Boolean status) {

        try {
            pathId.write(baos);
            slotPos.write(baos);
            port.write(baos);
            // The Boolean is unboxed into an ADVBoolean, so the flag uses the same ADV encoding as
            // the fields before it.
            ADVBoolean bool = new ADVBoolean(status.booleanValue());
            bool.write(baos);
        } catch (IOException io) {
            // An IOException is logged and the constructor still returns normally, keeping
            // whatever bytes were already written.
            WelveviaLogger.getLogger(LoggingCategory.CONSOLE_GENERAL).error("Error sending command" + io);
        }
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.INPUT_PHANTOM_COMMAND.getID());
    }

}
