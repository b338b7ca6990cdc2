/*
 * Wraps one UINT16 control word and exposes five of its bits as booleans. Each getter masks the
 * word with one flag constant. write sends the word back unchanged, so bits that have no getter
 * also survive a round trip.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StereoControlsData implements ADVData {

    /**
     * These masks select bits 0 to 4. For example, a word of 9 (binary 1001) makes getLB and
     * getPhaseRevL true and the other three false.
     */
    private static final int LB = 1;
    private static final int RB = 2;
    private static final int MS = 4;
    private static final int PhaseRevL = 8;
    private static final int PhaseRevR = 16;

    private final UINT16 stereoControls;

    public StereoControlsData(InputStream bais) throws IOException {
        stereoControls = new UINT16(bais);
    }

    public boolean getLB() {
        return ((stereoControls.getValue() & LB) != 0);
    }

    public boolean getRB() {
        return ((stereoControls.getValue() & RB) != 0);

    }

    public boolean getMS() {
        return ((stereoControls.getValue() & MS) != 0);

    }

    public boolean getPhaseRevL() {
        return ((stereoControls.getValue() & PhaseRevL) != 0);
    }

    public boolean getPhaseRevR() {
        return ((stereoControls.getValue() & PhaseRevR) != 0);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        stereoControls.write(outputStream);
    }
}
