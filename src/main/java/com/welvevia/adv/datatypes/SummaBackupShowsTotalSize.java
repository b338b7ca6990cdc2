package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Total size in bytes of the shows being backed up, sent as a UINT32 like the chunk sizes of
 * SummaShowBackup.
 */
public class SummaBackupShowsTotalSize implements ADVData {

    private final long totalSize;

    public SummaBackupShowsTotalSize(InputStream bais) throws IOException {
        totalSize = UINT32.getLong(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        UINT32.writeLong(outputStream, totalSize);
    }
}
