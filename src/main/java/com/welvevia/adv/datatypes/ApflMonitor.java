/*
 * Stores the AFL and PFL levels as INT16 and six flags as ADVBoolean, read and written in one
 * fixed order: AFL level, PFL level, AFL direct, PFL direct, flash, clear AFL, clear PFL, PFL from
 * GPI. Two comparison methods split a change into its level part and its flag part, so callers can
 * react to each separately.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * GUI data for the APFL monitor options.
 */
public class ApflMonitor implements ADVData {
    public static final int MIN_AFL_LEVEL = -1000;
    public static final int MAX_AFL_LEVEL = 100;
    public static final int MIN_PFL_LEVEL = -1000;
    public static final int MAX_PFL_LEVEL = 100;

    private INT16 aflLevel;
    private INT16 pflLevel;
    private final ADVBoolean aflDirect;
    private final ADVBoolean pflDirect;
    private final ADVBoolean flashAPFL;
    private final ADVBoolean clearAFL;
    private final ADVBoolean clearPFL;
    private final ADVBoolean enablePFLFromGPI;

    /**
     * Default state: both levels 0 and every flag false.
     */
    public ApflMonitor() {
        aflLevel = new INT16(0);
        pflLevel = new INT16(0);
        aflDirect = new ADVBoolean(false);
        pflDirect = new ADVBoolean(false);
        flashAPFL = new ADVBoolean(false);
        clearAFL = new ADVBoolean(false);
        clearPFL = new ADVBoolean(false);
        enablePFLFromGPI = new ADVBoolean(false);
    }

    /**
     * Fields must be read in the same order that write emits them, or levels and flags shift into
     * the wrong fields.
     */
    public ApflMonitor(InputStream bais) throws IOException {
        aflLevel = new INT16(bais);
        pflLevel = new INT16(bais);
        aflDirect = new ADVBoolean(bais);
        pflDirect = new ADVBoolean(bais);
        flashAPFL = new ADVBoolean(bais);
        clearAFL = new ADVBoolean(bais);
        clearPFL = new ADVBoolean(bais);
        enablePFLFromGPI = new ADVBoolean(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        aflLevel.write(outputStream);
        pflLevel.write(outputStream);
        aflDirect.write(outputStream);
        pflDirect.write(outputStream);
        flashAPFL.write(outputStream);
        clearAFL.write(outputStream);
        clearPFL.write(outputStream);
        enablePFLFromGPI.write(outputStream);
    }

    public boolean getAflDirect() {
        return aflDirect.getValue();
    }

    public short getAflLevel() {
        return aflLevel.getValue();
    }

    public boolean getPflDirect() {
        return pflDirect.getValue();
    }

    public short getPflLevel() {
        return pflLevel.getValue();
    }

    public boolean isFlashAPFL() {
        return flashAPFL.getValue();
    }

    public boolean isClearAFL() {
        return clearAFL.getValue();
    }

    public boolean isClearPFL() {
        return clearPFL.getValue();
    }

    public boolean isEnablePFLFromGPI() {
        return enablePFLFromGPI.getValue();
    }

    public boolean isChangeInLevels(ApflMonitor otherApfl) {
        // Reports a change when the other monitor is null or either level differs, with equality
        // taken from INT16.equals. Flags are ignored, so two monitors with equal levels and
        // different flags give false.
        boolean result = true;
        if ((otherApfl != null) &&
            otherApfl.aflLevel.equals(aflLevel) &&
            otherApfl.pflLevel.equals(pflLevel)) {
            result = false;
        }
        return result;
    }

    public boolean isChangeWithOutLevels(ApflMonitor otherApfl) {
        // Counterpart of isChangeInLevels: compares only the six flags and is also true for null,
        // so a difference in levels alone gives false.
        boolean result = true;
        if ((otherApfl != null) &&
            otherApfl.aflDirect.equals(aflDirect) &&
            otherApfl.pflDirect.equals(pflDirect) &&
            otherApfl.flashAPFL.equals(flashAPFL) &&
            otherApfl.clearAFL.equals(clearAFL) &&
            otherApfl.clearPFL.equals(clearPFL) &&
            otherApfl.enablePFLFromGPI.equals(enablePFLFromGPI)) {
            result = false;
        }
        return result;
    }
}
