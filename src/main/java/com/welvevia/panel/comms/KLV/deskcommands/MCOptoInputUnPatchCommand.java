/*
 * Serialises one opto input unpatch into the inherited buffer. The layout matches the patch form:
 * opto port, input port with alias, then the GPI function value as an INT16.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.INT16;
import com.welvevia.adv.datatypes.RemotePortID;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.GPIOFunctions;

import java.io.IOException;

public class MCOptoInputUnPatchCommand extends AbstractByteArrayCmd {

    public MCOptoInputUnPatchCommand(RemotePortID optoPort, RemotePortID inputPort, GPIOFunctions.GPIFunctionID gpiFunctionID) {
        // An IOException is logged under the communications category instead of being thrown, so
        // the buffer may hold only part of the payload.
        try {
            optoPort.write(baos);
            inputPort.writeWithAlias(baos);
            new INT16(gpiFunctionID.getValue()).write(baos);
        } catch (IOException ie) {
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error(ie);
        }
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_OPTO_INPUT_UNPATCH.getID());
    }
}
