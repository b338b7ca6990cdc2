/*
 * Sets the audio format of a mix-minus output. It keeps the path id, output number and format as
 * fields and serialises them only when write is called, rather than buffering at construction. Its
 * length is therefore a fixed constant, not a buffer size.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.OutputStream;

public class MCMixMinusOutputAudioFormatCmd implements WriteableDeskCommand {

    private static final int PATH_ID_LENGTH = 4;
    private static final int OUTPUT_LENGTH = 1;
    private static final int FORMAT_LENGTH = 4;

    /**
     * 4 + 1 + 4 gives 9 bytes. getLength returns this without looking at the fields, so write must
     * keep emitting exactly those three widths in this order.
     */
    public static final UINT32 LENGTH = new UINT32(PATH_ID_LENGTH + OUTPUT_LENGTH + FORMAT_LENGTH);

    private final PathId pathId;
    private final UINT8 output;
    private final DeskConstants.Format format;

    public MCMixMinusOutputAudioFormatCmd(PathId pathId, UINT8 output, DeskConstants.Format format) {
        this.pathId = pathId;
        this.output = output;
        this.format = format;
    }

    @Override
    public UINT32 getLength() {
        return LENGTH;
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_MIX_MINUS_OUTPUT_FORMAT.getID());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        pathId.write(outputStream);
        output.write(outputStream);
        // The format's numeric id goes out as a UINT32, filling the 4 bytes counted by
        // FORMAT_LENGTH.
        UINT32.writeLong(outputStream, format.getId());
    }
}
