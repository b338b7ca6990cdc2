/*
 * Reads a position in the flow: one UINT8.getInt value selecting a PrePostTarget, then a UINT8
 * naming the target block or send. SendProcessBlock and ValidBlockPosition each build one inline
 * from the stream they share.
 */
package com.welvevia.adv.datatypes.moveablemeterpfl;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FlowPosition implements ADVData {
    public enum PrePostTarget {
        PreTarget,
        OnTarget,
        PostTarget,
        LastTarget
    }
    
    PrePostTarget preOrPost;
    UINT8 targetBlockOrSend;

    public FlowPosition(InputStream bais) throws IOException {
        // Only 0 to 3 are accepted here: 2 gives PostTarget and 4 throws IOException.
        preOrPost = enumValue(PrePostTarget.values(), UINT8.getInt(bais));
        targetBlockOrSend = new UINT8(bais);

    }

    private static <E extends Enum<E>> E enumValue(E[] values, int index) throws IOException {
        if (index < 0 || index >= values.length) {
            throw new IOException("Invalid enum index: " + index);
        }
        return values[index];
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {  
    }

    public UINT8 getTageBlockOrSend() {
        return targetBlockOrSend;
    }


     public void setTargetBlockOrSend(UINT8 targetBlockOrSend) {
       this.targetBlockOrSend = targetBlockOrSend;
    }

    /**
     * Indexes PrePostTarget.values() directly, so 1 gives OnTarget. An index outside 0 to 3 raises
     * ArrayIndexOutOfBoundsException here rather than IOException.
     */
    public void setPreOrPostTarget(int index) {
        preOrPost = PrePostTarget.values()[index];
    }

    public PrePostTarget getPreOrPostTarget() {
        return preOrPost;
    }
}
