/*
 * Reads which process block is to be moved and the positions it may take. The stream holds one
 * index selecting a tDSPSource, then a count read through UINT8.getInt, then that many
 * ValidBlockPosition records, each a FlowPosition followed by a label. Fields are read in this
 * fixed order, so changing it changes how every later byte is parsed.
 */
package com.welvevia.adv.datatypes.moveablemeterpfl;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ADVValidProcessBlockPositions implements ADVData {
    PathProcessBlockData.tDSPSource processBlockToMove;
    List<ValidBlockPosition> validBlockPositionList = new ArrayList<ValidBlockPosition>();

    public ADVValidProcessBlockPositions(InputStream bais) throws IOException {
        processBlockToMove = enumValue(PathProcessBlockData.tDSPSource.values(), UINT8.getInt(bais));
        // The loop runs exactly this many times, and a count of zero gives an empty list.
        int noOfElements = UINT8.getInt(bais);
        for(int x=0;x<noOfElements;x++) {
            validBlockPositionList.add(new ValidBlockPosition(bais));
        }
    }

    /**
     * Rejects, with IOException, any index outside tDSPSource's twelve constants (0 to 11). An
     * index of 11 maps to DUMMY_FADER.
     */
    private static <E extends Enum<E>> E enumValue(E[] values, int index) throws IOException {
        if (index < 0 || index >= values.length) {
            throw new IOException("Invalid enum index: " + index);
        }
        return values[index];
    }

    public void setProcessBlockToMove(PathProcessBlockData.tDSPSource processBlockToMove) {
        this.processBlockToMove = processBlockToMove;
    }

    public PathProcessBlockData.tDSPSource getProcessBlockToMove() {
        return processBlockToMove;
    }

    /**
     * Returns the list held by this object, so changes a caller makes to it show up here.
     */
    public List<ValidBlockPosition> getValidBlockPositions() {
        return validBlockPositionList;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        
    }
}
