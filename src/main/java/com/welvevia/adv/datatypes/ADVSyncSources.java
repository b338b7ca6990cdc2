/*
 * Decodes a count-prefixed list of sync sources and gives access to it by index. Each entry is
 * read as a one-byte value, a string and a boolean, then built into a SyncSource. The default
 * constructor holds a single default SyncSource, so a fresh object already has index 0. Nothing is
 * written out.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ADVSyncSources implements ADVData {


    private List<SyncSource> syncSources;


    public ADVSyncSources() {
        List<SyncSource> newSyncSources = new ArrayList<SyncSource>();
        newSyncSources.add(new SyncSource());
        setSyncSources(newSyncSources);

    }


    public ADVSyncSources(InputStream bais) throws IOException {
        List<SyncSource> newSyncSources = new ArrayList<SyncSource>();
        // Read as an unsigned 32-bit count into a long, so the loop counter is long too.
        long numberOfSources = UINT32.getLong(bais);
        for (long i = 0; i < numberOfSources; i++) {
            // Arguments are evaluated left to right, so the byte, then the string, then the
            // boolean are read in stream order.
            newSyncSources.add(new SyncSource(UINT8.getInt(bais), new ADVString(bais).getStringData(), ADVBoolean.getBoolean(bais)));
        }
        setSyncSources(newSyncSources);
    }


    @Override
    public void write(OutputStream bos) throws IOException {
        // do nothing
    }

    /**
     * @return the list of Sync Source info
     */
    public List<SyncSource> getSyncSources() {
        return syncSources;
    }


    /**
     * @param syncSources The list of current SyncSource
     */
    public final void setSyncSources(List<SyncSource> syncSources) {
        this.syncSources = syncSources;
    }


    public SyncSource getSyncSource(int index) {
        // An index outside the list throws IndexOutOfBoundsException from List.get.
        return getSyncSources().get(index);
    }


    @Override
    public String toString() {
        // Each source is followed by a space after a leading space, for example " a b ".
        String toString = " ";
        for (SyncSource syncSource : syncSources) {
            toString += syncSource.toString() + " ";
        }
        return toString;
    }
}
