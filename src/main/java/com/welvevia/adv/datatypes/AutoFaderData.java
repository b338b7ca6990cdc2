/*
 * Holds one auto-fader's settings and state as read from a fixed binary record: fade levels,
 * delays, durations, force-release settings, three flags, the current phase and the connected
 * fader position. The stream constructor and write process the fields in the same order and widths
 * (seven INT16 values, three booleans and two UINT16 values), so they must change together. The
 * phase is kept as its raw number and is mapped to AutoFaderPhase only when read. equals and
 * hashCode cover every field.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AutoFaderData implements ADVData {


    /**
     * Position value meaning that no fader is connected. It is the largest UINT16 value, and the
     * default constructor uses it.
     */
    public final static int NONE_CONNECTED = 65535;

    /**
     * The phases are in wire order, so a phase's ordinal is the number carried in the record. Each
     * phase also names a paint phase, which is shared where steps draw the same way; for example,
     * FADE_IN_DELAY and FADE_IN_START both paint as 0.
     */
    public enum AutoFaderPhase {
        /**
         * NONE is ordinal 0 but paints as 5, the highest paint phase.
         */
        NONE(5),
        FADE_IN_DELAY(0),
        FADE_IN_START(0),
        FADE_IN_DURATION(1),
        IN(2),
        FADE_OUT_DELAY(3),
        FADE_OUT_START(3),
        FADER_OUT_DURATION(4);

        private final int paintPhase;

        public int getPaintPhase() {
            return paintPhase;
        }

        AutoFaderPhase(int phase) {
            this.paintPhase = phase;
        }
    }

    private final int fadeInLevel;
    private final int fadeOutLevel;
    private final int fadeInDelay;
    private final int fadeOutDelay;
    private final int fadeInDuration;
    private final int fadeOutDuration;
    private final int forceReleaseDuration;
    private final boolean forceReleaseState;
    private final boolean autoFaderEnabled;
    private final boolean rehearseAutoFaderState;
    /**
     * The phase is stored as a raw number rather than an enum, so a value with no matching
     * constant still goes back out through write unchanged.
     */
    private final int autoFaderPhase;

    private final int connectedAutoFaderPosition;

    /**
     * Builds a record from constants, with no stream input; the connected position equals
     * NONE_CONNECTED.
     */
    public AutoFaderData() {
        fadeInLevel = 10;
        fadeOutLevel = -600;
        fadeInDelay = 50000;
        fadeOutDelay = 76543;
        fadeInDuration = 30000;
        fadeOutDuration = 20000;
        forceReleaseDuration = 30000;
        forceReleaseState = true;
        autoFaderEnabled = false;
        rehearseAutoFaderState = false;
        autoFaderPhase = 5;
        connectedAutoFaderPosition = 65535;
    }

    /**
     * Fields are located only by their position, so the reads must stay in the order that write
     * emits them.
     */
    public AutoFaderData(InputStream bais) throws IOException {
        fadeInLevel = INT16.getInt(bais);
        fadeOutLevel = INT16.getInt(bais);
        fadeInDelay = INT16.getInt(bais);
        fadeOutDelay = INT16.getInt(bais);
        fadeInDuration = INT16.getInt(bais);
        fadeOutDuration = INT16.getInt(bais);
        forceReleaseDuration = INT16.getInt(bais);
        forceReleaseState = ADVBoolean.getBoolean(bais);
        autoFaderEnabled = ADVBoolean.getBoolean(bais);
        rehearseAutoFaderState = ADVBoolean.getBoolean(bais);
        autoFaderPhase = UINT16.getInt(bais);
        connectedAutoFaderPosition = UINT16.getInt(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        INT16.writeInt(outputStream, fadeInLevel);
        INT16.writeInt(outputStream, fadeOutLevel);
        INT16.writeInt(outputStream, fadeInDelay);
        INT16.writeInt(outputStream, fadeOutDelay);
        INT16.writeInt(outputStream, fadeInDuration);
        INT16.writeInt(outputStream, fadeOutDuration);
        INT16.writeInt(outputStream, forceReleaseDuration);
        ADVBoolean.writeBoolean(outputStream, forceReleaseState);
        ADVBoolean.writeBoolean(outputStream, autoFaderEnabled);
        ADVBoolean.writeBoolean(outputStream, rehearseAutoFaderState);
        UINT16.writeInt(outputStream, autoFaderPhase);
        UINT16.writeInt(outputStream, connectedAutoFaderPosition);
    }

    public boolean isAutoFaderEnabled() {
        return autoFaderEnabled;
    }

    public int getFadeInLevel() {
        return fadeInLevel;
    }

    public int getFadeOutLevel() {
        return fadeOutLevel;
    }

    public int getFadeInDelay() {
        return fadeInDelay;
    }

    public int getFadeOutDelay() {
        return fadeOutDelay;
    }

    public int getFadeInDuration() {
        return fadeInDuration;
    }

    public int getFadeOutDuration() {
        return fadeOutDuration;
    }

    public int getForceReleaseDuration() {
        return forceReleaseDuration;
    }

    public boolean isForceReleaseState() {
        return forceReleaseState;
    }

    public AutoFaderPhase getAutoFaderPhase() {
        // Any number at or past the count of phases (eight here) maps to NONE. For example, 9
        // gives NONE, while 4 gives IN.
        return autoFaderPhase >= AutoFaderPhase.values().length?AutoFaderPhase.NONE:AutoFaderPhase.values()[autoFaderPhase];
    }

    public boolean isRehearseAutoFaderState() {
        return rehearseAutoFaderState;
    }

    public int getConnectedAutoFaderPosition() {
        return connectedAutoFaderPosition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AutoFaderData that = (AutoFaderData) o;

        // The raw phase number is compared, so records holding 8 and 9 differ here even though
        // both read as NONE.
        return fadeInLevel == that.fadeInLevel &&
               fadeOutLevel == that.fadeOutLevel &&
               fadeInDelay == that.fadeInDelay &&
               fadeOutDelay == that.fadeOutDelay &&
               fadeInDuration == that.fadeInDuration &&
               fadeOutDuration == that.fadeOutDuration &&
               forceReleaseDuration == that.forceReleaseDuration &&
               forceReleaseState == that.forceReleaseState &&
               autoFaderEnabled == that.autoFaderEnabled &&
               rehearseAutoFaderState == that.rehearseAutoFaderState &&
               autoFaderPhase == that.autoFaderPhase &&
               connectedAutoFaderPosition == that.connectedAutoFaderPosition;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares using the multiplier 31, with each boolean
        // counted as 1 or 0.
        int result = fadeInLevel;
        result = 31 * result + fadeOutLevel;
        result = 31 * result + fadeInDelay;
        result = 31 * result + fadeOutDelay;
        result = 31 * result + fadeInDuration;
        result = 31 * result + fadeOutDuration;
        result = 31 * result + forceReleaseDuration;
        result = 31 * result + (forceReleaseState ? 1 : 0);
        result = 31 * result + (autoFaderEnabled ? 1 : 0);
        result = 31 * result + (rehearseAutoFaderState ? 1 : 0);
        result = 31 * result + autoFaderPhase;
        result = 31 * result + connectedAutoFaderPosition;
        return result;
    }

    @Override
    public String toString() {
        String details = " fadeInLevel --> " + fadeInLevel;
        details += ", fadeOutLevel  --> " + fadeOutLevel;
        details += ", fadeOutDelay  --> " + fadeOutDelay;
        details += ", fadeInDuration  --> " + fadeInDuration;
        details += ", fadeOutDuration  --> " + fadeOutDuration;
        details += ", forceReleaseDuration  --> " + forceReleaseDuration;
        details += ", forceReleaseState  --> " + forceReleaseState;
        details += ", autoFaderEnabled  --> " + autoFaderEnabled;
        details += ", rehearseAutoFaderState  --> " + rehearseAutoFaderState;
        // Shows the mapped phase name, so an out-of-range raw phase prints as NONE.
        details += ", autoFaderPhase  --> " + getAutoFaderPhase().name();
        details += ", connectedAutoFaderPosition --> " + connectedAutoFaderPosition;
        return details;
    }
}
