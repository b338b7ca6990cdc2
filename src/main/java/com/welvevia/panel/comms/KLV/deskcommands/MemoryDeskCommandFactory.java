/*
 * Decodes memory requests from a stream. It reads a UINT32 request type, maps it to a RequestType
 * by ordinal, then passes the same stream and that type to the command class for its group: shows,
 * memories, features or options file paths. The stream must be positioned at the type word.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.MemFeaturesCmd;
import com.welvevia.adv.datatypes.MemoriesCmd;
import com.welvevia.adv.datatypes.OptionsFilePathCmd;
import com.welvevia.adv.datatypes.ShowsCmd;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;

public class MemoryDeskCommandFactory
{
    public static DeskCommand createDeskCommand(InputStream bais) throws IOException
    {        
        DeskCommand cmd = null;
        UINT32 requestTypeVal = new UINT32(bais);
        // The value indexes values(), so the order of the RequestType constants must match the
        // numbers sent. A value at or beyond the number of constants throws
        // ArrayIndexOutOfBoundsException before the switch is reached.
        RequestType requestType = RequestType.values()[(int) requestTypeVal.getValue()];
        switch(requestType)        
        {
            case ALL_SHOWS:
            case SHOW:
            case ALL_DEFAULTS:
            case DEFAULT:            
            case RESTORE:
                cmd = new ShowsCmd(bais, requestType);
                break;
            case ALL_MEMORIES:
            case MEMORY:                
                cmd = new MemoriesCmd(bais, requestType);
                break;
            case FEATURE:                
                cmd = new MemFeaturesCmd(bais, requestType);
                break;
            case ALL_OPTIONS_DATA:
            case CURRENT_OPTION_DATA:
            case REQUEST_OPTIONS_DATA:
            case CURRENT_EDIT_OPTIONS_DATA:
                cmd = new OptionsFilePathCmd(bais, requestType);
                break;
            // Only valid types not listed above reach this branch; they are logged and null is
            // returned, so callers must handle a null command.
            default:
                WelveviaLogger.error(LoggingCategory.MEMORIES, "Unknown Memory Request Type " + requestTypeVal.getValue());
        }
        return cmd;
    }
}
