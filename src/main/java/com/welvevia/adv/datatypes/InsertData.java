/*
 * Holds one insert's state as two unsigned bytes, read and written in the same order: a flag byte,
 * then a position code. The flag byte packs three bits that the predicates below test, and the
 * position is returned as the raw byte. POST_FDR, PRE_EQ and PRE_FDR are 0, 1 and 2.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InsertData implements ADVData {

    public static final int POST_FDR = 0;
    public static final int PRE_EQ = 1;
    public static final int PRE_FDR = 2;
    private static final int insertInBit = 1;           // first data bit
    private static final int mainInsertInBit = 2;       // second data bit
    private static final int insertAvailibleBit = 4;    // third data bit. insert available
    private UINT8 insertIn;                             // insert and availablity flags
    private UINT8 insertPosition;                       // pre eq, pre fdr, post fdr

    public InsertData(InputStream bais) throws IOException {
        insertIn = new UINT8(bais);
        insertPosition = new UINT8(bais);
    }

    /**
     * All-zero defaults: no flag bit set and position 0.
     */
    public InsertData() {
        insertIn = new UINT8(0);
        insertPosition = new UINT8(0);
    }

    @Override
    public void write(OutputStream out) throws IOException {
        insertIn.write(out);
        insertPosition.write(out);
    }

    /**
     * True when either the insert bit or the main insert bit is set. For example, a flag byte of 6
     * sets the main insert and available bits, so this returns true, while 4 alone returns false.
     */
    public boolean isInsertIn() {
        return isInsertBitSet() || isMainInsertBitSet();
    }

    public boolean isInsertBitSet() {
        return (insertIn.getValue() & insertInBit) != 0;
    }

    public boolean isMainInsertBitSet() {
        return (insertIn.getValue() & mainInsertInBit) != 0;
    }

    public boolean isInsertAvaibleBitSet() {
        return (insertIn.getValue() & insertAvailibleBit) != 0;
    }

    public UINT8 getInsertPosition() {
        return insertPosition;
    }
}
