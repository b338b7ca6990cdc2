/*
 * Holds a fixed-layout monitor setup record: fourteen DSP output ids, eight meter widths, two
 * single widths, two banks of eight flags and one more flag. The stream constructor reads these in
 * field declaration order, so the order of its loops is the wire layout. The no-argument
 * constructor fills every slot with zero or false instead. Getters unwrap the INT32 and ADVBoolean
 * holders and index straight into the arrays.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVMonitorSetupData implements ADVData {
    /**
     * The array sizes fix how many values each constructor fills and reads, so changing one shifts
     * every later field on the stream.
     */
    private final INT32[] dspOutputIds = new INT32[14];
    private final INT32[] monMeterWidths = new INT32[8];
    private final INT32 monControlsPrewidth;
    private final INT32 monInsertSendWidth;
    private final ADVBoolean[] monPhantomCentre = new ADVBoolean[8];
    private final ADVBoolean[] monLfeOff = new ADVBoolean[8];
    private final ADVBoolean monSmallLspflOption;

    /**
     * Builds a record with every holder set to zero or false, so no getter reaches a null slot.
     */
    public ADVMonitorSetupData() {
        for (int i = 0; i < dspOutputIds.length; i++) {
            dspOutputIds[i] = new INT32(0);
        }

        for (int i = 0; i < monMeterWidths.length; i++) {
            monMeterWidths[i] = new INT32(0);
        }


        monControlsPrewidth = new INT32(0);
        monInsertSendWidth = new INT32(0);

        for (int i = 0; i < monPhantomCentre.length; i++) {
            monPhantomCentre[i] = new ADVBoolean(false);

        }

        for (int i = 0; i < monLfeOff.length; i++) {
            monLfeOff[i] = new ADVBoolean(false);

        }


        monSmallLspflOption = new ADVBoolean(false);
    }

    /**
     * Reads 14 INT32, 8 INT32, 2 INT32, 8 booleans, 8 booleans and then 1 boolean, in that order;
     * an IOException from any holder constructor leaves the object unbuilt.
     */
    public ADVMonitorSetupData(InputStream bais) throws IOException {
        for (int i = 0; i < dspOutputIds.length; i++) {
            dspOutputIds[i] = new INT32(bais);
        }

        for (int i = 0; i < monMeterWidths.length; i++) {
            monMeterWidths[i] = new INT32(bais);
        }

        monControlsPrewidth = new INT32(bais);
        monInsertSendWidth = new INT32(bais);

        for (int i = 0; i < monPhantomCentre.length; i++) {
            monPhantomCentre[i] = new ADVBoolean(bais);

        }

        for (int i = 0; i < monLfeOff.length; i++) {
            monLfeOff[i] = new ADVBoolean(bais);

        }

        monSmallLspflOption = new ADVBoolean(bais);
    }


    @Override public void write(OutputStream outputStream) throws IOException {
    }


    /**
     * The index must be 0 to 13, or the array access throws ArrayIndexOutOfBoundsException.
     */
    public int getDspOutputId(int index) {
        return dspOutputIds[index].getValue();
    }

    public int getMeterWidths(int index) {
        return monMeterWidths[index].getValue();
    }

    public int getMonControlsPrewidth(int index) {
        return monControlsPrewidth.getValue();
    }

    public int getMonInsertSendWidth(int index) {
        return monInsertSendWidth.getValue();
    }

    /**
     * The index must be 0 to 7, as for the other eight-slot arrays.
     */
    public boolean isMonPhantomCentre(int index) {
        return monPhantomCentre[index].getValue();
    }

    public boolean isMonLfeOff(int index) {
        return monLfeOff[index].getValue();
    }

    public boolean isMonSmallLspflOption() {
        return monSmallLspflOption.getValue();
    }
}
