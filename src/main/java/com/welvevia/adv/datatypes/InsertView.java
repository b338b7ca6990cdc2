/*
 * Reads an insert view from one stream in this order: a label, a format id resolved through
 * getFormatById, a signed entry count, then that many InsertPatchTableEntry rows. The count
 * wrapper is kept and exposed alongside the list.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class InsertView {

    protected ADVString label;
    protected DeskConstants.Format audioFormat;
    protected INT32 noOfPatchTableEntries;
    protected ArrayList<InsertPatchTableEntry> patchTableEntries;

    public InsertView(InputStream bais) throws IOException {
        label = new ADVString(bais);
        int audioFormatInt = INT32.getInt(bais);
        audioFormat = DeskConstants.Format.getFormatById(audioFormatInt);
        noOfPatchTableEntries = new INT32(bais);
        patchTableEntries = new ArrayList<InsertPatchTableEntry>();
        // The bound is re-read from the stored count on each pass. A zero or negative count reads
        // no entries.
        for (long i = 0; i < noOfPatchTableEntries.getValue(); i++) {
            patchTableEntries.add(new InsertPatchTableEntry(bais));
        }
    }

    public String getLabel() {
        return label.getStringData();
    }

    public DeskConstants.Format getAudioFormat() {
        return audioFormat;
    }

    public INT32 getNoOfPatchTableEntries() {
        return noOfPatchTableEntries;
    }

    public ArrayList<InsertPatchTableEntry> getPatchTableEntries() {
        return patchTableEntries;
    }
}
