/*
 * Encodes setting the label of an insert, given as a UINT16 insert id followed by the label
 * string, into the buffer inherited from AbstractByteArrayCmd.
 */
package com.welvevia.paneldisplaycommon.ports.cmds;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.KLV.deskcommands.AbstractByteArrayCmd;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;

import java.io.IOException;

public class MCInsertLabelCmd extends AbstractByteArrayCmd {
    public MCInsertLabelCmd(int insertId, String label) {

        // Failures are logged rather than thrown, so the constructor declares no IOException and
        // the command still exists, holding whatever bytes were written.
        try {
            new UINT16(insertId).write(baos);
            new ADVString(label).write(baos);

        } catch (IOException eIo) {
            WelveviaLogger.getLogger(LoggingCategory.CONSOLE_NETWORK).error("Error sending MCInsertLabelCmd" + eIo);
        }
    }


    /**
     * The command id for this command
     */
     @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_INSERT_LABEL_CMD.getID());
    }
}
