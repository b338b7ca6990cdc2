/*
 * Holds the latest non-empty message text received and the time it was set. The stream constructor
 * and setData both take a length-prefixed string, but setData ignores empty updates. Nothing is
 * written out.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVUpdatableString implements ADVData, ADVData.Updateable {
    private String msgString;
    private long timeStamp;

    public ADVUpdatableString() {
        msgString = "";
        // Records when the current text was set, in milliseconds since the epoch.
        timeStamp = System.currentTimeMillis();
    }


    public ADVUpdatableString(InputStream inputStream) throws IOException {
        msgString = new ADVString(inputStream).toString();
        timeStamp = System.currentTimeMillis();
    }

    @Override
    public void write(OutputStream bos) throws IOException {
        // do nothing, this object is only updated from incoming data.
    }

    @Override
    public boolean setData(InputStream inputStream) throws IOException {
        String newString = ADVString.getString(inputStream);
        // An empty string keeps the previous text and timestamp and returns false; any other text
        // replaces both and returns true.
        if (newString.length() > 0) {
            msgString = newString;
            timeStamp = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    public String getString() {
        return msgString;
    }

    public boolean isNullOrEmpty() {
        return msgString == null || msgString.isEmpty();
    }
}
