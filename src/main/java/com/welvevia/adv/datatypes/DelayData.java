package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Wire record for a delay setting. The constructor and write() must handle the fields in the same
 * order, or a written record will not read back.
 */
public class DelayData implements ADVData {

    private ADVBoolean assigned;
    private ADVBoolean delayIn;
    private UINT16 delayValue;
    private UINT16 delayMs;
    private DelayUnit delayUnit;

    public DelayData(InputStream in) throws IOException {
        assigned = new ADVBoolean(in);
        delayIn = new ADVBoolean(in);
        delayValue = new UINT16(in);
        delayMs = new UINT16(in);
        // The unit is one byte holding the DelayUnit ordinal. fromInt throws
        // IllegalArgumentException for anything outside 0..2, so a bad byte aborts the whole
        // record.
        delayUnit = DelayUnit.fromInt(UINT8.getInt(in));
    }


    @Override
    public void write(OutputStream out) throws IOException {
        assigned.write(out);
        delayIn.write(out);
        delayValue.write(out);
        delayMs.write(out);
        // Written as its ordinal byte, which is the form the constructor reads back through
        // fromInt.
        delayUnit.write(out);
    }
    
    
    public ADVBoolean getAssigned() {
        return assigned;
    }

    public void setAssigned(ADVBoolean assigned) {
        this.assigned = assigned;
    }

    public void setDelayValue(UINT16 delayValue) {
        this.delayValue = delayValue;
    }

    public UINT16 getDelayValue() {
        return delayValue;
    }

    public ADVBoolean getDelayIn() {
        return delayIn;
    }

    public void setDelayIn(ADVBoolean delayIn) {
        this.delayIn = delayIn;
    }

    public UINT16 getDelayMs() {
        return delayMs;
    }

    public void setDelayMs(UINT16 delayMs) {
        this.delayMs = delayMs;
    }

    public DelayUnit getDelayUnit() {
        return delayUnit;
    }
}
