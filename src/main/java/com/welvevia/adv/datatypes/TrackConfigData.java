/*
 * Extends the buss configuration with output delay settings, which are read after the base fields
 * and written back in the same order. The delay fields are final and are set either to defaults by
 * the no-argument constructor or from the stream. Every one of them takes part in equals and
 * hashCode together with the base class's state.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.Level;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TrackConfigData extends BussConfigData implements ADVData {

    private final int outputDelayTime;
    private final int outputDelayTimeMs;
    private final DelayUnit delayUnit;
    private final boolean outputDelayIn;
    private final boolean delayAssigned;

    /**
     * Defaults are zero delay, the first DelayUnit constant and both flags off.
     */
    public TrackConfigData() {
        super();
        outputDelayTime = 0;
        outputDelayTimeMs = 0;
        delayUnit = DelayUnit.values()[0];
        outputDelayIn = false;
        delayAssigned = false;
    }

    public TrackConfigData(InputStream bais) throws IOException {
        super(bais);
        outputDelayTime = UINT16.getInt(bais);
        outputDelayTimeMs = UINT16.getInt(bais);
        // The byte indexes DelayUnit.values(), so a value at or beyond the number of constants
        // throws ArrayIndexOutOfBoundsException.
        delayUnit = DelayUnit.values()[UINT8.getInt(bais)];
        outputDelayIn = ADVBoolean.getBoolean(bais);
        delayAssigned = ADVBoolean.getBoolean(bais);

        // The level check means the message string is built only when OUTPUT_DELAY logging is at
        // DEBUG.
        if (WelveviaLogger.getLogLevel(LoggingCategory.OUTPUT_DELAY).equals(Level.DEBUG)) {
            WelveviaLogger.getLogger(LoggingCategory.OUTPUT_DELAY).debug("outputDelayTime " + outputDelayTime + "outputDelayTimeMs " + outputDelayTimeMs + " outputDelayIn " + outputDelayIn + " delayAssigned " + delayAssigned);
        }
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        super.write(outputStream);
        //Send back the fields in the same order as they were read
        new UINT16(outputDelayTime).write(outputStream);
        new UINT16(outputDelayTimeMs).write(outputStream);
        // Written as the ordinal, the inverse of the values() lookup in the constructor.
        new UINT8(delayUnit.ordinal()).write(outputStream);
        new ADVBoolean(outputDelayIn).write(outputStream);
        new ADVBoolean(delayAssigned).write(outputStream);
    }

    @Override
    public String toString() {
        return "TrackConfigData - " + bussName + " " + width;
    }

    public boolean isDisabled() {
        // A track counts as disabled when its width equals NO_WIDTH.
        return getWidth().equals(DeskConstants.Format.NO_WIDTH);
    }

    public boolean isDelayAssigned() {
        return delayAssigned;
    }

    public int getOutputDelayTime() {
        return outputDelayTime;
    }

    public int getOutputDelayTimeMs() {
        return outputDelayTimeMs;
    }

    public boolean isOutputDelayIn() {
        return outputDelayIn;
    }

    public DelayUnit getDelayUnit() {
        return delayUnit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than comparing classes, and super.equals checks the base fields
        // before the delay fields are compared.
        if (!(o instanceof TrackConfigData)) return false;
        if (!super.equals(o)) return false;

        TrackConfigData that = (TrackConfigData) o;

        if (delayAssigned != that.delayAssigned) return false;
        if (outputDelayIn != that.outputDelayIn) return false;
        if (outputDelayTime != that.outputDelayTime) return false;
        if (outputDelayTimeMs != that.outputDelayTimeMs) return false;
        if (delayUnit != that.delayUnit) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each delay field with the multiplier 31, using 1
        // or 0 for the flags, so it covers the same fields that equals compares.
        int result = super.hashCode();
        result = 31 * result + outputDelayTime;
        result = 31 * result + outputDelayTimeMs;
        result = 31 * result + delayUnit.hashCode();
        result = 31 * result + (outputDelayIn ? 1 : 0);
        result = 31 * result + (delayAssigned ? 1 : 0);
        return result;
    }
}
