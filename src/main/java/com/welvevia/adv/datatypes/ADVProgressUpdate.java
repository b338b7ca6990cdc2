/*
 * Holds a progress report built in code, with current count, maximum count and message. It has no
 * stream constructor, and write emits nothing, so it only carries progress information within the
 * program.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.OutputStream;

public class ADVProgressUpdate implements ADVData {
    final int currentProgress;
    final int maxNumberToProgress;
    final String message;

    public ADVProgressUpdate(int currentProgress, int maxNumberToProgress, String message) {
        this.currentProgress = currentProgress;
        this.maxNumberToProgress = maxNumberToProgress;
        this.message = message;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public int getMaxNumberToProgress() {
        return maxNumberToProgress;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException { // not designed for outgoing data

    }

    /**
     * Produces text such as " Current progress --> 3 max progress --> 10 message --> loading".
     */
    public String toString() {
        String val = " Current progress --> " + getCurrentProgress();
        val += " max progress --> " + getMaxNumberToProgress();
        val += " message --> " + getMessage();
        return val;
    }
}
