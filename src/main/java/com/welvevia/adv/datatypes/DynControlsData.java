/*
 * Wraps one 16-bit control word whose low eight bits are separate dynamics flags, read and written
 * as UINT16. Each accessor tests one mask against the word, and the unit-specific ones choose the
 * mask from their argument. equals and hashCode use the raw word, so two objects are equal only
 * when every bit matches, including bits no accessor reads.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DynControlsData implements ADVData{

    private final int dynControls;


    /**
     * Single-bit masks; for example, a word of 0x41 has key input on and the primary unit
     * bypassed.
     */
    private static final int KeyInput = 0x1;
    private static final int KeyInvert = 0x2;
    private static final int SideChainListen = 0x4;
    private static final int LinkIndependenceOne = 0x8;
    private static final int followPrimary = 0x10;
    private static final int LinkIndependenceTwo = 0x20;
    private static final int DYN_CNTL_BYPASS1= 0x40;
    private static final int DYN_CNTL_BYPASS2= 0x80;

    /**
     * Selects the bypass bit in isBypassed: Primary uses 0x40, Secondary 0x80.
     */
    public enum DynUnit {Primary, Secondary};

    public DynControlsData() {
        // A word of zero makes every flag read false.
        dynControls = 0;
    }

    public DynControlsData(InputStream bais) throws IOException {
        dynControls = UINT16.getInt(bais);
    }

    public boolean isKeyInput() {
        return (KeyInput & dynControls) != 0;
    }

    public boolean isKeyInvert() {
        return (KeyInvert  & dynControls) != 0;
    }

    public boolean isSideChainListen() {
        return (SideChainListen & dynControls) != 0;
    }

    private boolean isLinkIndependenceOne() {
        return (LinkIndependenceOne  & dynControls) != 0;
    }

    private boolean isLinkIndependenceTwo() {
        return (LinkIndependenceTwo & dynControls) != 0;
    }

    public boolean isLinkIndependence(boolean isDynTwo) {
        // true picks the 0x20 bit, false the 0x08 bit.
        return isDynTwo ? isLinkIndependenceTwo() : isLinkIndependenceOne();
    }

    public boolean isFollowPrimary() {
        return (followPrimary  & dynControls) != 0;
    }

    public boolean isBypassed(DynUnit unit) {
        int mask = (unit == DynUnit.Primary) ? DYN_CNTL_BYPASS1 : DYN_CNTL_BYPASS2;
        // Comparing with the mask gives the same answer as a non-zero test, because each mask is a
        // single bit.
        return ((dynControls & mask) == mask);
    }

    public void write(OutputStream outputStream) throws IOException {
        UINT16.writeInt(outputStream, dynControls);
    }

    public boolean equals(Object obj) {
        if (obj != null && obj instanceof DynControlsData) {
            DynControlsData another = (DynControlsData) obj;
            return dynControls == another.dynControls;
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return dynControls;
    }
    
}
