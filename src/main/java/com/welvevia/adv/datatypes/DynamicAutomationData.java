/*
 * Decodes a read-only snapshot of global automation state from a stream. The constructor reads
 * on/off flags, mode bytes, a lit-state byte and a record-enable bit set in a fixed order. The
 * accessors turn the stored raw values and enums into yes/no queries. Nothing is written back, so
 * the data only ever flows in from the stream.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DynamicAutomationData implements ADVData{
    private final boolean isAllSafeOn;
    private final boolean isTouchSafeOn;
    private final GlobalControlMode globalControlMode;
    /**
     * Raw lit-state byte, kept whole; isIsolateControlLit and isPlayControlLit each test one bit
     * of it.
     */
    private final UINT8 momentaryGlobalControlLitStates;
    private final boolean isToEndOn;
    private final boolean isToStartOn;
    private final boolean isSaveMixOn;
    private final boolean isPassAbortOn;
    /**
     * Record-enable flags by bit index: bit 0 is all, bit 1 is cut and bit 2 is fader.
     */
    private final ADVBitSet recEnabledSettings;
    private final GlobalModesEnableView globalModesEnableView;
    private final GlobalGlideMode globalGlideMode;
    private final RecUpdateMode globalRecUpdateMode;
    private final boolean recordUpdateModeLit;

    public enum GlobalModesEnableView {
        MODES_VIEW,
        WRITE_ENABLES_VIEW,
    }

    /**
     * Every field is read in the exact order it sits in the stream, so moving any read shifts
     * every later field. Each mode byte is checked against its enum's value count, so an unknown
     * byte can never index past the values array.
     */
    public DynamicAutomationData(InputStream bais) throws IOException {
        isAllSafeOn = new ADVBoolean(bais).getValue();
        isTouchSafeOn = new ADVBoolean(bais).getValue();

        int globalControlModeVal = UINT8.getInt(bais);
        // A byte outside the enum's range falls back to ISOLATE_ALL instead of throwing.
        if (globalControlModeVal >= GlobalControlMode.ISOLATE_ALL.ordinal() &&
                globalControlModeVal < GlobalControlMode.values().length) {
            globalControlMode = GlobalControlMode.values()[globalControlModeVal];
        } else {
            globalControlMode = GlobalControlMode.ISOLATE_ALL;
        }

        momentaryGlobalControlLitStates = new UINT8(bais);

        isToEndOn = new ADVBoolean(bais).getValue();

        isToStartOn = new ADVBoolean(bais).getValue();

        isSaveMixOn = new ADVBoolean(bais).getValue();

        isPassAbortOn = new ADVBoolean(bais).getValue();

        recEnabledSettings = new ADVBitSet(bais);

        int globalModeEnablesViewVal = UINT8.getInt(bais);
        // MODES_VIEW is ordinal 0, so byte 0 gives MODES_VIEW, byte 1 gives WRITE_ENABLES_VIEW,
        // and byte 2 or higher falls back to MODES_VIEW.
        if (globalModeEnablesViewVal >= GlobalModesEnableView.MODES_VIEW.ordinal() &&
                globalModeEnablesViewVal < GlobalModesEnableView.values().length) {
            globalModesEnableView = GlobalModesEnableView.values()[globalModeEnablesViewVal];
        } else {
            globalModesEnableView = GlobalModesEnableView.MODES_VIEW;
        }

        int globalGlideViewVal = UINT8.getInt(bais);
        // The same range check applies, with GLIDE_DEACTIVATED as the fallback for an unknown
        // byte.
        if (globalGlideViewVal >= GlobalGlideMode.GLIDE_DEACTIVATED.ordinal() &&
                globalGlideViewVal < GlobalGlideMode.values().length) {
            globalGlideMode = GlobalGlideMode.values()[globalGlideViewVal];
        } else {
            globalGlideMode = GlobalGlideMode.GLIDE_DEACTIVATED;
        }

        int globalRecUpdateModeVal = UINT8.getInt(bais);
        // The same range check applies, with ABS_MODE as the fallback.
        if (globalRecUpdateModeVal >= RecUpdateMode.ABS_MODE.ordinal() &&
                globalRecUpdateModeVal < RecUpdateMode.values().length) {
            globalRecUpdateMode = RecUpdateMode.values()[globalRecUpdateModeVal];
        } else {
            globalRecUpdateMode = RecUpdateMode.ABS_MODE;
        }
        // This is the last field read, so the stream is left just after it.
        recordUpdateModeLit = ADVBoolean.getBoolean(bais);
    }

    public boolean isAllSafeOn() {
        return isAllSafeOn;
    }

    public boolean isTouchSafeOn() {
        return isTouchSafeOn;
    }

    public boolean isAllIsolate() {
        return GlobalControlMode.ISOLATE_ALL.equals(globalControlMode) ;
    }

    public boolean isAllPlay() {
        return GlobalControlMode.PLAY_ALL.equals(globalControlMode);
    }

    /**
     * True when the global mode is any one of the three record-ready variants.
     */
    public boolean isRecordReadyMode() {
        return (isRecordReadyAll() || isRecordReadyAllControlsWithGlide() || isRecordReadyFadersOnly());
    }

    public boolean isRecordReadyAll() {
        return GlobalControlMode.RECORD_READY_ALL.equals(globalControlMode);
    }

    public boolean isRecordReadyAllControlsWithGlide() {
        return GlobalControlMode.RECORD_READY_ALL_WITH_GLIDE.equals(globalControlMode);
    }

    public boolean isRecordReadyFadersOnly() {
        return GlobalControlMode.RECORD_READY_FADERS_ONLY.equals(globalControlMode);
    }

    public boolean isIsolateControlLit() {
        // Tests bit 0 of the lit-state byte. For example, a value of 3 lights both isolate and
        // play, while a value of 2 lights only play.
        return (momentaryGlobalControlLitStates.getValue() & 1) > 0;
    }

    public boolean isPlayControlLit() {
        return (momentaryGlobalControlLitStates.getValue() & 2) > 0;
    }

    public boolean isToEndOn() {
        return isToEndOn;
    }

    public boolean isToStartOn() {
        return isToStartOn;
    }

    public boolean isSaveMixOn() {
        return isSaveMixOn;
    }

    public boolean isPassAbortOn() {
        return isPassAbortOn;
    }

    public boolean isGlobalAllRecEnable() {
        // Each of these three getters reads one fixed bit index of the record-enable set.
        return recEnabledSettings.get(0);
    }

    public boolean isGlobalCutEnable() {
        return recEnabledSettings.get(1);
    }

    public boolean isGlobalFaderEnable() {
        return recEnabledSettings.get(2);
    }

    public GlobalModesEnableView getGlobalModesEnableView() {
        return globalModesEnableView;
    }

    public boolean isGlobalGlideDeactivated() {
        return GlobalGlideMode.GLIDE_DEACTIVATED == globalGlideMode;
    }

    public boolean isRampRelease() {
        return GlobalGlideMode.RAMP_RELEASE == globalGlideMode;
    }

    public boolean isSnapRelease() {
        return GlobalGlideMode.SNAP_RELEASE == globalGlideMode;
    }

    public boolean isABSMode() {
        return RecUpdateMode.ABS_MODE == globalRecUpdateMode;
    }

    public boolean isTrimMode() {
        return RecUpdateMode.TRIM_MODE == globalRecUpdateMode;
    }

    public boolean isRecordUpdateModeLit() {
        return recordUpdateModeLit;
    }

    @Override
    public void write(final OutputStream outputStream) throws IOException {
        // Nothing is written for this data
    }
}
