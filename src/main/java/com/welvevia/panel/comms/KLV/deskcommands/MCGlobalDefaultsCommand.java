/*
 * Builds a global defaults request in the inherited byte buffer: the data id and value as INT16,
 * then a path count of 1 followed by one empty string.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.INT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;

public class MCGlobalDefaultsCommand extends AbstractByteArrayCmd
{

    public MCGlobalDefaultsCommand(int dataId, int data)
    {
        try
        {
            INT16.writeInt(baos, dataId);
            INT16.writeInt(baos, data);

            INT16.writeInt(baos, 1);    // Num Paths
            ADVString.EMPTY.write(baos);
        }
        catch (IOException e)
        {
            // An IOException is only logged, and the object is still constructed, holding whatever
            // bytes were written before the failure.
            WelveviaLogger.error(LoggingCategory.CONSOLE_GENERAL, e);
        }
    }

    @Override
    public UINT32 getCommandID()
    {
        return new UINT32(DeskCommand.CommandID.MC_GLOBAL_DEFAULTS.getID());
    }
}
