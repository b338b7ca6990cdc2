/*
 * Reads nine presel names from the stream as strings and returns them by zero-based index.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TalkbackPreSelNameList implements ADVData {
    private String[] preselNames = new String[9];

    public TalkbackPreSelNameList(InputStream bais) throws IOException {
        for (int i = 0; i < 9; ++i) {
            preselNames[i] = new ADVString(bais).getStringData();
        }
    }

    public void write(OutputStream outputStream) throws IOException {      
    }

    public String getPreSelName(int number) {
        // Valid numbers are 0 to 8; any other value throws ArrayIndexOutOfBoundsException.
        return preselNames[number];
    }

    public String[] getNames() {
        // Returns the internal array itself, so a caller's changes show in later getPreSelName
        // calls.
        return preselNames;
    }
}
