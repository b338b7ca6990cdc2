package com.welvevia.panel.comms.KLV;

import java.io.IOException;
import java.io.OutputStream;

public abstract class KLVWriteSet implements KLVSet {
    public abstract KeyLength getKeyLength();
    protected abstract  void write(OutputStream outputStream) throws IOException;

    /**
     * The header must go first so a reader can take the value length from the first 8 bytes.
     */
    public void writeSet(OutputStream outputStream ) throws IOException{
        // Write the key and length first
        getKeyLength().write(outputStream);
        // Write the actual data
        write(outputStream);
    }
}
