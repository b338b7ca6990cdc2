/*
 * Holds three global auto-fader flags, read from and written to an ADV stream as three booleans
 * followed by two padding bytes. Only the constructors set the flags, and equality and hashing
 * cover exactly these three.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GlobalAutoFaderData implements ADVData {

    private boolean adjustsFadeInOrOutLevels;
    private boolean overridesAutoFaderControl;
    private boolean bypassAllAutoFaders;

    public GlobalAutoFaderData() {
        adjustsFadeInOrOutLevels = false;
        overridesAutoFaderControl = false;
        bypassAllAutoFaders = false;
    }

    public GlobalAutoFaderData(InputStream bais) throws IOException {
        adjustsFadeInOrOutLevels = ADVBoolean.getBoolean(bais);
        overridesAutoFaderControl = ADVBoolean.getBoolean(bais);
        bypassAllAutoFaders = ADVBoolean.getBoolean(bais);
        // The trailing UINT16 is read only to advance the stream; its value is discarded.
        UINT16.getInt(bais);
    }

    @Override
    public void write(OutputStream out) throws IOException {
        ADVBoolean.writeBoolean(out, adjustsFadeInOrOutLevels);
        ADVBoolean.writeBoolean(out, overridesAutoFaderControl);
        ADVBoolean.writeBoolean(out, bypassAllAutoFaders);
        // Two zero bytes fill the slot that the stream constructor reads and drops, so written
        // records have the length the reader consumes.
        out.write(new byte[2]);
    }

    public boolean isAdjustsFadeInOrOutLevels() {
        return adjustsFadeInOrOutLevels;
    }

    public boolean isOverridesAutoFaderControl() {
        return overridesAutoFaderControl;
    }

    public boolean isBypassAllAutoFaders() {
        return bypassAllAutoFaders;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GlobalAutoFaderData that = (GlobalAutoFaderData) o;

        if (adjustsFadeInOrOutLevels != that.adjustsFadeInOrOutLevels) return false;
        if (overridesAutoFaderControl != that.overridesAutoFaderControl) return false;
        if (bypassAllAutoFaders != that.bypassAllAutoFaders) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Treats the flags as base-31 digits: true, false, true gives 1, then 31, then 962.
        int result = (adjustsFadeInOrOutLevels ? 1 : 0);
        result = 31 * result + (overridesAutoFaderControl ? 1 : 0);
        result = 31 * result + (bypassAllAutoFaders ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {

        String details = "GlobalAutoFaderData , adjustsFadeInOrOutLevels  --> " + adjustsFadeInOrOutLevels;
        details += ", overridesAutoFaderControl  --> " + overridesAutoFaderControl;
        details += ", bypassAllAutoFaders  --> " + bypassAllAutoFaders;
        return details;

    }
}
