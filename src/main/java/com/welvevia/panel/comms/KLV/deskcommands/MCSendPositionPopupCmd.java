/*
 * Sends the contents of a SendPositionsData to the MCS. The constructor has the data object write
 * itself into the inherited buffer. An IOException there is logged under the exceptions category
 * rather than thrown, so callers need not handle it.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.SendPositionsData;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;

public class MCSendPositionPopupCmd extends AbstractByteArrayCmd {

    public MCSendPositionPopupCmd(SendPositionsData data)  {

        try {
            data.write(baos);
        }
        catch (IOException e) {
            WelveviaLogger.error(LoggingCategory.EXCEPTIONS,"Problem sending MCSendPositionPopupCmd data to MCS");
        }

    }


    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_SEND_POSITION_POPUP_ACTION.getID());
    }
}
