/*
 * Reads three boolean flags from the stream, in the order cut, AFL, PFL, and exposes them. The
 * write method does nothing.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BlockCutAPFLEventsData implements ADVData{
    /**
     * These fields are package-private and not final; the constructor is the only code here that
     * sets them.
     */
    boolean blockCut;
    boolean blockAFL;
    boolean blockPFL;

    public BlockCutAPFLEventsData(InputStream bais) throws IOException{
            blockCut = ADVBoolean.getBoolean(bais);
            blockAFL = ADVBoolean.getBoolean(bais);
            blockPFL = ADVBoolean.getBoolean(bais);
        }

    public boolean isBlockAFL() {
        return blockAFL;
    }

    public boolean isBlockCut(){return blockCut;}

    public boolean isBlockPFL(){return blockPFL;}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is required, and equality then needs all three flags to match.
        if (o == null || getClass() != o.getClass()) return false;

        BlockCutAPFLEventsData that = (BlockCutAPFLEventsData) o;

        if (blockCut != that.blockCut) return false;
        if (blockAFL != that.blockAFL) return false;
        return blockPFL == that.blockPFL;
    }

    @Override
    public int hashCode() {
        // With all three flags true the hash is (1*31+1)*31+1 = 993.
        int result = (blockCut ? 1 : 0);
        result = 31 * result + (blockAFL ? 1 : 0);
        result = 31 * result + (blockPFL ? 1 : 0);
        return result;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException{
            // Not needed as its read only
        }

    @Override
    public String toString() {
        return "BlockCutAPFLEventsData{" +
               "blockAFL=" + blockAFL +
               ", blockCut=" + blockCut +
               ", blockPFL=" + blockPFL +
               '}';
    }
}
