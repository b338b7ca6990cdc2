/*
 * Parses per-leg dynamics independence: a leg count, then for each leg a spill-usage byte, a
 * control-independence flag and a link-independence flag. getSurroundIndependenceStatus combines
 * one leg's two flags into a single status. write emits only the section number and the leg count.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DynamicsIndependenceData implements ADVData {

    // Spill usage values of a leg
    public static final int SPILL_UNSPECIFIED = 0;
    /**
     * Spill-usage codes, to compare against the entries of getSpillUsage.
     */
    public static final int SPILL_MONO = 1;
    public static final int SPILL_MONO_LEFT = 2;
    public static final int SPILL_MONO_RIGHT = 3;
    public static final int SPILL_STEREO_LR = 4;
    public static final int SPILL_SURROUND_MASTER = 5;
    public static final int SPILL_FRONT_LR = 6;
    public static final int SPILL_FRONT_CENTRE = 7;
    public static final int SPILL_LFE = 8;
    public static final int SPILL_REAR_LR = 9;
    public static final int SPILL_REAR_CENTRE = 10;
    public static final int SPILL_SURROUND_LR = 11;
    public static final int SPILL_MONO_ODD = 12;
    public static final int SPILL_MONO_EVEN = 13;
    public static final int SPILL_DUAL_MONO = 14;
    public static final int SPILL_QUAD_MONO = 15;

    /**
     * Always zero, since neither constructor sets it.
     */
    private final UINT32 mSectionNumber = new UINT32(0L);

    // Number of legs, can be zero
    private final UINT32 mIndBars;

    // One entry per leg
    private final UINT8[] mSpillUsage;
    private final ADVBoolean[] mControlIndependence;
    private final ADVBoolean[] mLinkIndependence;

    /**
     * Holds zero legs with one-slot arrays whose entries are null. getSurroundIndependenceStatus
     * returns NONE_ACTIVE for leg 0 without reading them, because 0 is not below a count of 0.
     */
    public DynamicsIndependenceData() {
        mIndBars = new UINT32(0L);
        mSpillUsage = new UINT8[1];
        mControlIndependence = new ADVBoolean[1];
        mLinkIndependence = new ADVBoolean[1];
    }

    /**
     * Reads the count first, then three values per leg, interleaved. For example, a count of 2
     * reads spill, control and link for leg 0, then the same three for leg 1.
     */
    public DynamicsIndependenceData(InputStream bais) throws IOException {

        mIndBars = new UINT32(bais);

        long legCount = mIndBars.getValue();
        // The count must fit in an int so the arrays built from it can be indexed.
        if (legCount < 0 || legCount > Integer.MAX_VALUE) {
            throw new IOException("Invalid number of legs: " + legCount);
        }

        List<UINT8> spillUsage = new ArrayList<>();
        List<ADVBoolean> controlIndependence = new ArrayList<>();
        List<ADVBoolean> linkIndependence = new ArrayList<>();

        for (long i = 0; i < legCount; i++) {
            spillUsage.add(new UINT8(bais));
            controlIndependence.add(new ADVBoolean(bais));
            linkIndependence.add(new ADVBoolean(bais));
        }

        // Each array ends up exactly legCount long, and is empty when the count is zero.
        mSpillUsage = spillUsage.toArray(new UINT8[0]);
        mControlIndependence = controlIndependence.toArray(new ADVBoolean[0]);
        mLinkIndependence = linkIndependence.toArray(new ADVBoolean[0]);
    }

    public int getSectionNumber() {
        return (int) mSectionNumber.getValue();
    }

    public int getIndBars() {
        // The narrowing cast stays in range because the constructor rejects counts above
        // Integer.MAX_VALUE.
        return (int) mIndBars.getValue();
    }

    public UINT8[] getSpillUsage() {
        return mSpillUsage;
    }

    public ADVBoolean[] getControlIndependence() {
        return mControlIndependence;
    }

    public ADVBoolean[] getLinkIndependence() {
        return mLinkIndependence;
    }

    /**
     * @return the number of legs that have independence
     */
    public int getIndependenceLegsNumber() {
        return (int) mIndBars.getValue();
    }

    public enum SurroundIndependenceStatus {
        CONTROL_ACTIVE,
        SIDE_CHAIN_ACTIVE,
        BOTH_ACTIVE,
        NONE_ACTIVE
    }

    public SurroundIndependenceStatus getSurroundIndependenceStatus(int leg) {
        // Legs at or past the count report NONE_ACTIVE. Otherwise control alone gives
        // CONTROL_ACTIVE, link alone gives SIDE_CHAIN_ACTIVE, both give BOTH_ACTIVE and neither
        // gives NONE_ACTIVE.
        if(leg < mIndBars.getValue()){
            if ((this.getControlIndependence()[leg].getValue() == true) && (this.getLinkIndependence()[leg].getValue() == false)) {
                return SurroundIndependenceStatus.CONTROL_ACTIVE;
            } else if ((this.getLinkIndependence()[leg].getValue() == true) && (this.getControlIndependence()[leg].getValue() == false)) {
                return SurroundIndependenceStatus.SIDE_CHAIN_ACTIVE;
            } else if ((this.getControlIndependence()[leg].getValue() == true) && (this.getLinkIndependence()[leg].getValue() == true)) {
                return SurroundIndependenceStatus.BOTH_ACTIVE;
            } else {
                return SurroundIndependenceStatus.NONE_ACTIVE;
            }
        }else{
            return SurroundIndependenceStatus.NONE_ACTIVE;
        }
    }

    @Override
    public void write(final OutputStream outputStream) throws IOException {
        // Only the section number and the leg count are written; the per-leg arrays are not.
        mSectionNumber.write(outputStream);
        mIndBars.write(outputStream);
    }
}
