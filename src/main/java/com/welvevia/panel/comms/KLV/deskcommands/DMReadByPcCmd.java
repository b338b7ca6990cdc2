/*
 * Encodes a message id followed by a read flag as ADVBoolean into the inherited buffer. An
 * IOException during encoding is logged to the system-status category instead of thrown, which
 * leaves only the bytes written before it.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;

public class DMReadByPcCmd extends AbstractByteArrayCmd implements WriteableDMDCommand {

    public DMReadByPcCmd(UINT32 msgID, boolean read) {

        try {
            msgID.write(baos);
            new ADVBoolean(read).write(baos);
        } catch (IOException e) {
            WelveviaLogger.getLogger(LoggingCategory.CONSOLE_SYSTEM_STATUS).error("Error sending DMReadByPcCmd", e);
        }

    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.DM_SYSTEM_STATUS_READ_PC_CMD.getID());
    }
}
