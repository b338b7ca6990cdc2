package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PatchingShortcutCtrlData implements ADVData {
    
    /**
     * The boolean is read only to consume its bytes, and write() emits nothing.
     */
    public PatchingShortcutCtrlData(InputStream bios) throws IOException {
        // reads and discards a boolean from the stream
        new ADVBoolean(bios);
    }

    public void write(OutputStream outputStream) throws IOException {
    }
}
