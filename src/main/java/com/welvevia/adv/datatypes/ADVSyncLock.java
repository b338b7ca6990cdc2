/*
 * Decodes a sync lock report of an index and a locking state, each from one byte. The stream
 * constructor passes the raw bytes through the setters, which shift the index from the stream's
 * numbering to the stored one. The default constructor gives index 0 and the LOCKING state.
 * Nothing is written out.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVSyncLock implements ADVData {

    public static enum Lock {
        LOCKING("Locking"),
        LOCKED("Locked");

        private String description;

        private Lock(String description) {
            setDescription(description);
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

    }

    /**
     * Stored index in the range 0 to 5 when the received byte is 0 to 6.
     */
    private int index;

    // this is the value 0-1
    private int locked;


    public ADVSyncLock() {
        index = 0;
        // LOCKING is declared first, so its ordinal is 0.
        locked = Lock.LOCKING.ordinal();
    }


    public ADVSyncLock(InputStream bais) throws IOException {
        setIndex(UINT8.getInt(bais));
        setLocked(UINT8.getInt(bais));
    }


    @Override
    public void write(OutputStream bos) throws IOException {
    }

    public int getIndex() {
        return index;
    }


    /**
     * Final because the constructor calls it, so a subclass cannot change decoding.
     */
    public final void setIndex(int index) {
        // the received index is one above the stored one; 0 wraps round to 5
        int realIndex = index - 1;
        if (realIndex == -1) {
            // Examples: a received 1 is stored as 0, 6 as 5, and 0 wraps to 5.
            realIndex = 5;
        }
        this.index = realIndex;
    }


    public int getLocked() {
        return locked;
    }


    public final void setLocked(int locked) {
        // Stored unchanged; no check ties it to the Lock constants.
        this.locked = locked;
    }

    @Override
    public String toString() {
        return "index " + index + " locking " + locked;
    }


}
