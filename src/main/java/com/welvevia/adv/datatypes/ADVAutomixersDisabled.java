/*
 * Holds a disabled flag for each of eight automixers, indexed 0 to 7. The flags are all false by
 * default or read as eight booleans in order from the stream, and writing is not supported.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVAutomixersDisabled implements ADVData {

    private boolean[] isDisabled = new boolean[8];

    public ADVAutomixersDisabled() {
        for (int i = 0; i < 8; i++) {
            isDisabled[i] = false;
        }
    }

    public ADVAutomixersDisabled(InputStream bais) throws IOException {
        for (int i = 0; i < 8; i++) {
            isDisabled[i] = new ADVBoolean(bais).getValue();
        }
    }

    @Override
    public void write(OutputStream baos) throws IOException {
        throw new RuntimeException("write not used");
    }

    /**
     * An index outside 0 to 7 throws ArrayIndexOutOfBoundsException, as it does in setDisabled.
     */
    public boolean isDisabled(int amIndex) {
        return isDisabled[amIndex];
    }

    public void setDisabled(int amIndex, boolean isDisabled) {
        this.isDisabled[amIndex] = isDisabled;
    }
}
