/*
 * Decodes a layer number followed by a signed 32-bit count and that many ExtendedInsertIOViewEntry
 * records. Each record consumes its own fields from the same stream in sequence, so the records
 * must be read one after another in order.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ExtendedInsertsViewDisplay implements ADVData {

    private final short layer;
    private final List<ExtendedInsertIOViewEntry> listViewEntry;

    public ExtendedInsertsViewDisplay(InputStream in) throws IOException {
        super();
        this.layer = UINT8.getShort(in);
        int numEntries = INT32.getInt(in);

        // A zero or negative count yields an empty list, never null.
        listViewEntry = new ArrayList<ExtendedInsertIOViewEntry>();
        for (long i = 0; i < numEntries; i++) {
            listViewEntry.add(new ExtendedInsertIOViewEntry(in));
        }
    }

    public void write(OutputStream os) throws IOException {

    }

    public short getLayer() {
        return layer;
    }

    /**
     * Returns the internal list itself, so changes made by callers alter this object's equality
     * and hash.
     */
    public List<ExtendedInsertIOViewEntry> getInsertsList() {
        return listViewEntry;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExtendedInsertsViewDisplay that = (ExtendedInsertsViewDisplay) o;

        return layer == that.layer && listViewEntry.equals(that.listViewEntry);

    }

    @Override
    public int hashCode() {
        int result = (int) layer;
        result = 31 * result + listViewEntry.hashCode();
        return result;
    }
}
