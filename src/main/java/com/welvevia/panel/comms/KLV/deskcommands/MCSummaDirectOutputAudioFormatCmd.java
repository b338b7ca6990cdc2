package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.DeskConstants;

import java.io.IOException;

/**
 * Creates/Removes a Direct Ouptut or Changes the format of one,
 * i.e Change a Direct Output from an MS output to a Mono output.
 */
public class MCSummaDirectOutputAudioFormatCmd extends AbstractByteArrayCmd {
    
    /**
     * Ctr.
     * 
     * @param dirOutPathId The Direct Output's Path ID.
     * @param directOuputId The unique id for the direct output.
     * @param format The desired format.
     */
    public MCSummaDirectOutputAudioFormatCmd(PathId dirOutPathId,
                                             short directOuputId,
                                             DeskConstants.Format format) {
        // Payload order is path, then the output id as an unsigned byte, then the format. The
        // format goes out as its getId() value in four bytes, not as its enum ordinal.
        try {
            dirOutPathId.write(baos);
            UINT8.writeInt(baos, directOuputId);
            UINT32.writeLong(baos, format.getId());
        } catch (IOException ex) {
            // Failure is only logged. The constructor still returns and the command remains
            // usable.
            WelveviaLogger.error(LoggingCategory.DIR_OUTPUTS, 
                               "Problem creating/removing a Direct Output or changing the format of one");
        }
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_SUMMA_DIRECT_OUTPUT_AUDIO_FORMAT_CMD.getID());
    }
}
