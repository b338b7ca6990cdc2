/*
 * Holds one process block's description: its tDSPSource type, a label and three flags. The
 * constructor reads them in the order type index, label, visible, moveable, independent.
 * PathProcessBlock, SendProcessBlock and the valid-position readers depend on that layout when
 * they nest this record. ADVValidProcessBlockPositions and ADVValidSendPositions also decode their
 * block indices into tDSPSource.
 */
package com.welvevia.adv.datatypes.moveablemeterpfl;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PathProcessBlockData implements ADVData {
    /**
     * Constants map to stream values by ordinal, so inserting or reordering them changes how every
     * stored index decodes. For example, 3 is EQ2_DSP and 9 is TONE_SOURCE.
     */
    public enum tDSPSource {
        INPUT_DSP,
        WIDTH_DSP,
        EQ1_DSP,
        EQ2_DSP,
        DYN1_DSP,
        DYN2_DSP,
        INPUT,
        INSERT_RETURN,
        DELAY_RETURN,
        TONE_SOURCE,
        NUMBER_OF_DDSP_SOURCES,
        DUMMY_FADER
    };

    /**
     * The constructor's read replaces the DUMMY_FADER initializer: it either sets a decoded value
     * or throws.
     */
    tDSPSource processBlockType = tDSPSource.DUMMY_FADER;
    protected ADVString blockLabel;
    protected ADVBoolean visible;
    protected ADVBoolean moveable;
    protected ADVBoolean independent;

    public PathProcessBlockData(InputStream bais) throws IOException {
        processBlockType = enumValue(tDSPSource.values(), UINT8.getInt(bais));
        blockLabel = new ADVString(bais);
        visible = new ADVBoolean(bais);
        moveable = new ADVBoolean(bais);
        independent = new ADVBoolean(bais);
    }

    /**
     * Accepts 0 to 11. A value of 12 or a negative value throws IOException before any label or
     * flag is read.
     */
    private static <E extends Enum<E>> E enumValue(E[] values, int index) throws IOException {
        if (index < 0 || index >= values.length) {
            throw new IOException("Invalid enum index: " + index);
        }
        return values[index];
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
    }

    public void setProcessBlockType(tDSPSource dspSourceType) {
        this.processBlockType = dspSourceType;
    }

    public tDSPSource getProcessBlockType() {
        return processBlockType;
    }

    public void setBlockVisible(ADVBoolean visible) {
        this.visible = visible;
    }

    public ADVBoolean getBlockVisible() {
        return visible;
    }

    public void setBlockLabel(ADVString label) {
        this.blockLabel = label;
    }

    public ADVString getBlockLabel() {
        return blockLabel;
    }

    public void setBlockMoveable(ADVBoolean moveable) {
        this.moveable = moveable;
    }

    public ADVBoolean getBlockMoveable() {
        return moveable;
    }
    public void setIndependent(ADVBoolean independent) {
        this.independent = independent;
    }
    
    public ADVBoolean getIndenpent() {
        return independent;
    }
}
