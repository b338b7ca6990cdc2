/*
 * Decodes one inserts view entry from a stream. The inherited PathView fields (label, audio format
 * and a count-prefixed list of InsertIOTableEntry) are filled first, followed by the path, fader
 * name, clone flag, fader label, label type, lock flag, viewed layer and a FaderLabelMap. All own
 * fields are final, and the class offers only getters and value equality over them plus the
 * inherited state.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ExtendedInsertIOViewEntry extends PathView {
    private final PathId path;
    private final String fader;
    private final boolean cloneState;
    private final String faderLabel;
    private final DeskConstants.FaderLabelType labelType;
    private final boolean lockStatus;
    private final short currentlyViewedLayer;
    private final FaderLabelMap labelMap;

    public ExtendedInsertIOViewEntry(InputStream in) throws IOException {
        // super() reads nothing from the stream; the inherited label, format and patch table are
        // assigned directly below in wire order.
        super();
        label = ADVString.getString(in);
        audioFormat = DeskConstants.Format.getFormatById(INT32.getInt(in));
        // This is a signed 32-bit count, so zero or a negative value leaves the patch table empty
        // and the loop reads no entries.
        int numEntries = INT32.getInt(in);

        patchTableEntries = new ArrayList();

        for (long i = 0; i < numEntries; i++) {
            patchTableEntries.add(new InsertIOTableEntry(in));
        }
        path = new PathId(in);
        fader = ADVString.getString(in);
        cloneState = ADVBoolean.getBoolean(in);
        faderLabel = ADVString.getString(in);
        // The label type is resolved from an unsigned byte through FaderLabelType.getLabel rather
        // than by enum ordinal.
        labelType = DeskConstants.FaderLabelType.getLabel(UINT8.getShort(in));
        lockStatus = ADVBoolean.getBoolean(in);
        currentlyViewedLayer = UINT8.getShort(in);
        labelMap = new FaderLabelMap(in);
    }

    public PathId getPathId() {
        return path;
    }

    public String getFader() {
        return fader;
    }

    public boolean getCloneState() {
        return cloneState;
    }

    public String getFaderLabel() {
        return faderLabel;
    }

    public DeskConstants.FaderLabelType getLabelType() {
        return labelType;
    }

    public boolean getLockStatus() {
        return lockStatus;
    }


    /**
     * The stored short is widened to int on return.
     */
    public int getCurrentlyViewedLayer() {
        return currentlyViewedLayer;
    }

    public FaderLabelMap getTypedLabelsMap() {
        return labelMap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Subclass fields are compared only after both the exact-class check and the inherited
        // PathView comparison pass.
        if (!super.equals(o)) return false;

        ExtendedInsertIOViewEntry that = (ExtendedInsertIOViewEntry) o;

        return cloneState == that.cloneState && currentlyViewedLayer == that.currentlyViewedLayer &&
                lockStatus == that.lockStatus && fader.equals(that.fader) && faderLabel.equals(that.faderLabel) &&
                labelMap.equals(that.labelMap) && labelType == that.labelType && path.equals(that.path);

    }

    @Override
    public int hashCode() {
        // Starts from the PathView hash so that the inherited state and the fields added here both
        // contribute, in the same set that equals checks.
        int result = super.hashCode();
        result = 31 * result + path.hashCode();
        result = 31 * result + fader.hashCode();
        result = 31 * result + (cloneState ? 1 : 0);
        result = 31 * result + faderLabel.hashCode();
        result = 31 * result + labelType.hashCode();
        result = 31 * result + (lockStatus ? 1 : 0);
        result = 31 * result + (int) currentlyViewedLayer;
        result = 31 * result + labelMap.hashCode();
        return result;
    }


}
