package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * State of the delay popup: the unit, ms or frames, the delay is controlled in, sent as one
 * DelayUnit ordinal byte.
 */
public class FrameDelayData implements ADVData {

    private final DelayUnit delayUnit;

    /**
     * A byte outside the DelayUnit ordinals throws IllegalArgumentException, as in DelayData.
     */
    public FrameDelayData(InputStream bais) throws IOException {
        delayUnit = DelayUnit.fromInt(UINT8.getInt(bais));
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        delayUnit.write(outputStream);
    }
}
