package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The coarse step of frame delays, sent as one CoarseStep ordinal byte.
 */
public class FrameDelayStepData implements ADVData {

    private final CoarseStep coarseStep;

    /**
     * A byte past the last CoarseStep throws ArrayIndexOutOfBoundsException, as TrackConfigData
     * does for its DelayUnit.
     */
    public FrameDelayStepData(InputStream bais) throws IOException {
        coarseStep = CoarseStep.values()[UINT8.getInt(bais)];
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        UINT8.writeInt(outputStream, coarseStep.ordinal());
    }
}
