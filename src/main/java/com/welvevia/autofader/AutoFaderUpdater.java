package com.welvevia.autofader;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.AutoFaderSnapshotData;

import java.io.InputStream;

/**
 * Reads one command's payload from a stream and applies it to snapshot data.
 */
public interface AutoFaderUpdater {

    public void update(AutoFaderSnapshotData autoFaderSnapshotData, ADVData data);

    public ADVData getData(InputStream bais);
}
