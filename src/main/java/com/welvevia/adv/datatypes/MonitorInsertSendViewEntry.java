/*
 * Decodes one monitor insert-send view in the field order given in the class comment. It fills the
 * inherited audio format, label and patch table list, along with its own index, name and lock
 * state. Equality and hashing extend the base-class versions with those last three values.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Monitor Insert View Entry response data format:
 * index (UINT32)
 * name (ADVString)
 * audioFormat (INT32)
 * label (ADVString)
 * numPortEntries (INT32)
 * list of view entry patch table entries
 * lockState (UINT32)
 **/
public class MonitorInsertSendViewEntry extends PathView {
    private final long index;
    private final String name;
    private final long lockState;

    public MonitorInsertSendViewEntry(InputStream bais) throws IOException {
        // The UINT32 index is held in a long, so values above Integer.MAX_VALUE stay positive.
        index = UINT32.getLong(bais);
        name = ADVString.getString(bais);

        int widthValue = INT32.getInt(bais);
        audioFormat = DeskConstants.Format.getFormatById(widthValue);

        label = ADVString.getString(bais);

        INT32 numEntries = new INT32(bais);

        patchTableEntries = new ArrayList<>();
        // Each send table entry is read in turn from the same stream; a non-positive count gives
        // an empty list.
        for (long i = 0; i < numEntries.getValue(); i++) {
            patchTableEntries.add(new MonitorInsertSendTableEntry(bais));
        }
        lockState = UINT32.getLong(bais);
    }

    public long getMonitorInsertIndex() {
        return index;
    }

    public String getViewEntryName() {
        return name;
    }

    public long getLockState() {
        return lockState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        MonitorInsertSendViewEntry that = (MonitorInsertSendViewEntry) o;

        if (index != that.index) return false;
        if (lockState != that.lockState) return false;
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each long is folded by XOR of its upper and lower 32 bits, so an index of 5 contributes
        // 5.
        result = 31 * result + (int) (index ^ (index >>> 32));
        result = 31 * result + name.hashCode();
        result = 31 * result + (int) (lockState ^ (lockState >>> 32));
        return result;
    }
}
