/*
 * Serialises one opto unpatch into the inherited buffer as the opto port followed by the function
 * id.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.FunctionID;
import com.welvevia.adv.datatypes.RemotePortID;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;

public class MCOptoUnpatchCommand extends AbstractByteArrayCmd {

    public MCOptoUnpatchCommand(RemotePortID optoPort, FunctionID func) {
        // An IOException is logged instead of being thrown, so the buffer may hold only part of
        // the payload.
        try {
            optoPort.write(baos);
            func.write(baos);
        } catch (IOException ie) {
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error(ie);
        }
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_OPTO_UNPATCH.getID());
    }
}
