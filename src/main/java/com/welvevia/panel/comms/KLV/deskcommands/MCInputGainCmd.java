/*
 * Builds an input gain request in the inherited byte buffer from path id, patch source index,
 * feature id and gain, written in that order.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;

public class MCInputGainCmd extends AbstractByteArrayCmd
{

    /**
     * Creates the input gain command.
     *
     * @param pathId         path id
     * @param patchSourceNum patch index
     * @param featureID      feature id
     * @param gain           gain
     */
    public MCInputGainCmd(PathId pathId, UINT8 patchSourceNum, UINT32 featureID, UINT32 gain)
    {
        try
        {
            pathId.write(baos);
            patchSourceNum.write(baos);
            featureID.write(baos);
            gain.write(baos);
        }
        catch (IOException e)
        {
            // A write failure is logged and the constructor returns normally, leaving a partial
            // payload in the buffer.
            WelveviaLogger.getLogger(LoggingCategory.CONSOLE_GENERAL).error("Error sending MCINputGain" + e);
        }

    }

    @Override
    public UINT32 getCommandID()
    {
        return new UINT32(DeskCommand.CommandID.INPUT_GAIN_COMMAND.getID());
    }
}
