package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;

/**
 * Assign/Unassign, a Delay Assignment to a Direct Output.
 */
public class MCSummaDirectOutputAssignDelayCmd extends AbstractByteArrayCmd {
        
    /**
     * Ctr.
     * 
     * @param dirOutPathId The Direct Output's Path ID.
     * @param delayPathIndex The Delay's Internal Index.
     * @param assignDelay Is the a delay being assigned or removed?
     */
    public MCSummaDirectOutputAssignDelayCmd(PathId dirOutPathId,
                                             short delayPathIndex,
                                             boolean assignDelay) {
        // Payload order is path, then the delay index written through UINT8, then the assign flag.
        // The short parameter is sent as an unsigned byte, so only 0 to 255 fits.
        try {
            dirOutPathId.write(baos);
            UINT8.writeInt(baos, delayPathIndex);
            ADVBoolean.writeBoolean(baos, assignDelay);
        } catch (IOException ex) {
            // A write failure is only logged. The constructor still returns normally and the
            // command can be sent.
            WelveviaLogger.error(LoggingCategory.DIR_OUTPUTS, 
                               "Problem assigning/unassigning delay to a Direct Output");
        }
    }
    
    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_SUMMA_DIRECT_OUTPUT_ASSIGN_DELAY_CMD.getID());
    }
}
