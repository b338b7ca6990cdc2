/*
 * Updater for the name-change command: getData reads an ADVString from the stream, and update
 * stores that value as the snapshot's name.
 */
package com.welvevia.autofader;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.AutoFaderSnapshotData;

import java.io.IOException;
import java.io.InputStream;

public class AutoFaderChangeNameUpdate implements AutoFaderUpdater {

    public void update(AutoFaderSnapshotData autoFaderSnapshotData, ADVData data) {
        // The cast expects the value getData produced; any other ADVData type throws
        // ClassCastException.
        autoFaderSnapshotData.setName((ADVString) data);
    }

    public ADVData getData(InputStream bais) {
        // Fallback kept when reading fails, so after an IOException getData returns an empty-text
        // ADVString rather than null.
        ADVData advData = new ADVString("");
        try {
            advData = new ADVString(bais);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return advData;
    }
}
