/*
 * Decodes one meter block record from a byte stream: unsigned fixed-width fields and
 * length-prefixed strings are read in a fixed order by the stream constructor, with count-prefixed
 * arrays for time slots, dynamic time slots and leg labels. If a count is out of range, parsing
 * stops there and setupDefaultsException logs an error and fills in placeholder values. Getters
 * return the raw values, and some of them turn codes into enums by ordinal or by lookup. equals
 * and equalsExceptLabels compare fields one by one, and the inner FaderSectionSubLayerIndex
 * unpacks a 16-bit packed index into bit fields.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MeterBlockUpdates implements ADVData {
    private int row;
    private short column;
    private short meterAssignment;
    private short meterHeight;
    private short meterStyle;
    private short labelBackgroundcolor;
    private String label1;
    private String label2;
    private String label3;
    /**
     * One entry per slot in wire order, where -1 marks a slot with no time slot (the wire value
     * 65535).
     */
    private int[] timeSlots;
    /**
     * Holds at most 7 entries when parsed from the stream, with the same 65535 to -1 mapping as
     * timeSlots.
     */
    private int[] dynamicTimeSlots;
    private String legLabels[];
    /**
     * Read as an unsigned 32-bit value but used only as an ordinal into DeskConstants.Format by
     * getAudioWidth.
     */
    private long audioFormat;
    private int wildAssignIndex;
    private String errorMessage;
    private short dynamicsMode;
    private int loudnessMode;
    private int loudnessScale;
    private int loudnessTimeSlotIndex;
    private PathId pathId;
    /**
     * Each count matches the length of its array: it comes from the wire count, or is 6 when the
     * defaults are applied.
     */
    private int noLegLabels, noTimeSlots, dynNoTimeSlots;
    private FaderSectionSubLayerIndex faderSectionSubLayerIndex;
    private String remoteNetworkName;
    private String remoteFaderLabel;

    /**
     * Each read consumes bytes from the stream, so the order of reads is the wire layout; moving
     * or dropping one read shifts every later field.
     */
    public MeterBlockUpdates(InputStream bais) throws IOException {
        row = UINT8.getInt(bais);
        column = (short) UINT8.getInt(bais);
        meterAssignment = (short) UINT8.getInt(bais);
        meterHeight = (short) UINT8.getInt(bais);
        meterStyle = (short) UINT8.getInt(bais);
        labelBackgroundcolor = (short) UINT8.getInt(bais);
        label1 = ADVString.getString(bais);
        label2 = ADVString.getString(bais);
        label3 = ADVString.getString(bais);

        // The count is an unsigned 32-bit value held in a long, and the range check stops the int
        // cast from wrapping; for example 3000000000 would become negative.
        long timeSlotCount = UINT32.getLong(bais);
        if (timeSlotCount < 0 || timeSlotCount > Integer.MAX_VALUE) {
            setupDefaultsException();
            return;
        }
        noTimeSlots = (int) timeSlotCount;
        // The list grows only as entries are actually read, so a large count does not allocate an
        // array up front.
        List<Integer> slotValues = new ArrayList<Integer>();
        for (int i = 0; i < noTimeSlots; i++) {
            int slot = UINT16.getInt(bais);
            // 65535 is the largest 16-bit unsigned value; for example a wire slot of 12 is stored
            // as 12, while 65535 is stored as -1.
            if (slot == 65535) {
                // no timeslot
                slot = -1;
            }
            slotValues.add(slot);
        }
        timeSlots = toIntArray(slotValues);

        long dynTimeSlotCount = (new UINT32(bais)).getValue();
        // Only 0 to 7 dynamic slots are accepted; a count of 8 goes to the defaults and the
        // constructor returns.
        if (dynTimeSlotCount < 0 || dynTimeSlotCount > 7) {
            setupDefaultsException();
            return;
        }
        dynNoTimeSlots = (int) dynTimeSlotCount;

        // The count has been checked to be at most 7, so the array can be sized from it directly.
        dynamicTimeSlots = new int[dynNoTimeSlots];
        for(int i = 0; i < dynNoTimeSlots; i++) {
            dynamicTimeSlots[i] = (new UINT16(bais)).getValue();
            if(dynamicTimeSlots[i] == 65535) {
                dynamicTimeSlots[i] = -1;
            }
        }

        // The same range check as for time slots, here applied to the number of leg label strings
        // that follow.
        long legLabelCount = UINT32.getLong(bais);
        if (legLabelCount < 0 || legLabelCount > Integer.MAX_VALUE) {
            setupDefaultsException();
            return;
        }
        noLegLabels = (int) legLabelCount;
        List<String> labelValues = new ArrayList<String>();
        for (int i = 0; i < noLegLabels; i++) {
            labelValues.add(ADVString.getString(bais));
        }
        legLabels = labelValues.toArray(new String[labelValues.size()]);
        // Read after the leg labels; the fields from here on exist only if all three counts passed
        // their checks.
        audioFormat = UINT32.getLong(bais);
        wildAssignIndex = UINT16.getInt(bais);
        errorMessage = ADVString.getString(bais);
        dynamicsMode = (short)UINT8.getInt(bais);
        loudnessMode = UINT8.getInt(bais);
        loudnessScale = UINT8.getInt(bais);
        loudnessTimeSlotIndex = UINT16.getInt(bais);
        // PathId reads its own bytes from the same stream, so its size sets where the four skipped
        // bytes begin.
        pathId = new PathId(bais);

        // four bytes that are read and discarded
        UINT8.getInt(bais);
        UINT8.getInt(bais);
        UINT8.getInt(bais);
        UINT8.getInt(bais);

        // The 16-bit value is kept packed; the inner class decodes strip, section, layer and
        // sublayer on demand.
        faderSectionSubLayerIndex = new FaderSectionSubLayerIndex(new UINT16(bais).getValue());
        remoteNetworkName = ADVString.getString(bais);
        remoteFaderLabel = ADVString.getString(bais);
    }

    /**
     * Leaves every field at its Java default: null arrays, strings, pathId and index, and zero
     * numbers.
     */
    public MeterBlockUpdates() {

    }

    /**
     * Unboxes the list into a primitive array of the same length and order.
     */
    private static int[] toIntArray(List<Integer> values) {
        int[] result = new int[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }

    /**
     * Called when a count is out of range: it logs through the METER category and replaces the
     * layout fields with placeholders (six empty slots, six "?" leg labels, "ERROR" labels).
     * Fields it does not set, such as label3, dynamicsMode, the loudness fields, pathId and
     * faderSectionSubLayerIndex, keep whatever was read before the failure, or their Java
     * defaults.
     */
    private void setupDefaultsException() {
        WelveviaLogger.error(LoggingCategory.METER, new Exception("Dodgy meter data -"));

        row = 0;
        column = 0;
        labelBackgroundcolor = 0;
        meterHeight = 0;
        meterAssignment = 10;
        meterStyle = 0;
        label1 = "ERROR";
        label2 = "ERROR";

        // Six time slots, each -1, so users of the object still see a full row of empty slots.
        noTimeSlots = 6;
        timeSlots = new int[noTimeSlots];
        for (int i = 0; i < noTimeSlots; i++) {
            timeSlots[i] = -1;
        }

        dynNoTimeSlots = 6;
        dynamicTimeSlots = new int[dynNoTimeSlots];
        for (int i = 0; i < noTimeSlots; i++) {
            dynamicTimeSlots[i] = -1;
        }

        noLegLabels = 6;
        legLabels = new String[noLegLabels];
        for (int i = 0; i < noLegLabels; i++) {
            legLabels[i] = "?";
        }

        // getAudioWidth will return the Format constant at ordinal 1.
        audioFormat = 1L;

        wildAssignIndex = 0;
        errorMessage = "";
        remoteNetworkName = "";
        remoteFaderLabel = "";
    }

    public int getMeterHeight() {
        return meterHeight;
    }

    int getMeterAssignment() {
        return meterAssignment;
    }

    /**
     * The raw code is passed to MeterAssignment.getMeterAssignment, which does the mapping.
     */
    public MeteringTypes.MeterAssignment getMeterAssignmentEnum() {
        return MeteringTypes.MeterAssignment.getMeterAssignment(getMeterAssignment());
    }

    int getDynamicsMode() {
        return dynamicsMode;
    }

    /**
     * Goes through the ordinal lookup in getDynamicsModeEnum, so the same range limits apply.
     */
    public int getNiosDynamicsMode() {
        return getDynamicsModeEnum().getNiosMode();
    }

    public MeteringTypes.DynamicsMode getDynamicsModeEnum() {
        // The raw byte is used as an ordinal: 0 gives the first constant, and a value at or beyond
        // the number of constants throws ArrayIndexOutOfBoundsException.
        return MeteringTypes.DynamicsMode.values()[getDynamicsMode()];
    }

    public int getMeterStyle() {
        return meterStyle;
    }

    /**
     * Returns the internal array itself, so a caller that changes it changes this object and its
     * equals and hashCode.
     */
    public String[] getLegLabels() {
        return legLabels;
    }

    public String getLabel1() {
        return label1;
    }

    public String getLabel2() {
        return label2;
    }

    String getLabel3() {
        return label3;
    }

    public int[] getTimeslots() {
        return timeSlots;
    }

    public int[] getDynamicTimeslots() {
        return dynamicTimeSlots;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public int getLabelBackgroundcolor() {
        return labelBackgroundcolor;
    }

    public DeskConstants.Format getAudioWidth() {
        // The long is cast to int and used as an ordinal; for example audioFormat 1 gives the
        // second Format constant, and an out-of-range value throws.
        return DeskConstants.Format.values()[(int) audioFormat];
    }

    public int getWildAssignIndex() {
        return wildAssignIndex;
    }

    public MeteringTypes.MeterStyle getMeterStyleEnum() {
        // meterStyle is used as an ordinal in the same way, so it must be less than the number of
        // MeterStyle constants.
        return MeteringTypes.MeterStyle.values()[getMeterStyle()];
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getLoudnessMode() {
        return loudnessMode;
    }

    public int getLoudnessScale() {
        return loudnessScale;
    }

    public int getLoudnessTimeSlotIndex() {
        return loudnessTimeSlotIndex;
    }

    public PathId getPathId() {
        return pathId;
    }

    public String getRemoteNetworkName() {
        return remoteNetworkName;
    }

    public String getRemoteFaderLabel() {
        return remoteFaderLabel;
    }

    @Override
    public String toString() {
        // Lists each time slot, but gives only the counts for dynamic slots and leg labels; the
        // loudness fields and pathId are left out.
        StringBuilder val = new StringBuilder();

        val.append(" MeterBlockUpdates :");

        val.append(" row --> ");
        val.append(row);
        val.append(", column -->");
        val.append(column);
        val.append(", meterAssignment -->");
        val.append(meterAssignment);
        val.append(", meterHeight -->");
        val.append(meterHeight);
        val.append(", meterStyle --> ");
        val.append(meterStyle);
        val.append(", labelBackgroundcolor --> ");
        val.append(labelBackgroundcolor);
        val.append(", noTimeSlots size  --> ");
        val.append(noTimeSlots);
        // The loop is bounded by noTimeSlots, which equals timeSlots.length both after parsing and
        // after the defaults.
        if (noTimeSlots > 0) {
            for (int i = 0; i < noTimeSlots; i++) {
                val.append(", timeSlots[");
                val.append(i);
                val.append("]   --> ");
                val.append(timeSlots[i]);
            }
        }

        val.append(", dynNoTimeSlots size  --> ");
        val.append(dynNoTimeSlots);

        val.append(", noLegLabels size --> ");
        val.append(noLegLabels);

        val.append(", dynamicsMode--> ");
        val.append(dynamicsMode);

        val.append(", label1 -->  ");
        val.append((label1 != null ? label1 : "null"));
        val.append(", label2 -->  ");
        val.append((label2 != null ? label2 : "null"));
        val.append(", label3 -->  ");
        val.append((label3 != null ? label3 : "null"));

        val.append(", audioFormat -->  ");
        val.append(audioFormat);

        val.append(", wildAssignIndex -->");
        val.append(wildAssignIndex);

        val.append(", Error message -->");
        val.append((errorMessage != null ? errorMessage : "null"));

        val.append(" FaderSectionSubLayerIndex ");
        val.append((faderSectionSubLayerIndex != null ? faderSectionSubLayerIndex.toString() : "null"));

        val.append(", remoteNetworkName -->");
        val.append((remoteNetworkName != null ? remoteNetworkName : "null"));

        val.append(", remoteFaderLabel -->");
        val.append((remoteFaderLabel != null ? remoteFaderLabel : "null"));

        return val.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) audioFormat;
        result = prime * result + column;
        result = prime * result + dynNoTimeSlots;
        result = prime * result + Arrays.hashCode(dynamicTimeSlots);
        result = prime * result + dynamicsMode;
        result = prime * result + ((errorMessage == null) ? 0 : errorMessage.hashCode());
        result = prime * result + ((label1 == null) ? 0 : label1.hashCode());
        result = prime * result + ((label2 == null) ? 0 : label2.hashCode());
        result = prime * result + ((label3 == null) ? 0 : label3.hashCode());
        result = prime * result + labelBackgroundcolor;
        result = prime * result + Arrays.hashCode(legLabels);
        result = prime * result + meterAssignment;
        result = prime * result + meterHeight;
        result = prime * result + meterStyle;
        result = prime * result + noLegLabels;
        result = prime * result + noTimeSlots;
        result = prime * result + row;
        result = prime * result + Arrays.hashCode(timeSlots);
        result = prime * result + wildAssignIndex;
        result = prime * result + ((remoteNetworkName == null) ? 0 : remoteNetworkName.hashCode());
        result = prime * result + ((remoteFaderLabel == null) ? 0 : remoteFaderLabel.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        MeterBlockUpdates another = (MeterBlockUpdates) obj;
        return  (row            		== 	another.row &&
                column          		== 	another.column &&
                meterAssignment         == 	another.meterAssignment &&
                meterHeight             == 	another.meterHeight &&
                meterStyle              == 	another.meterStyle &&
                labelBackgroundcolor    == 	another.labelBackgroundcolor &&
                label1                  .equals(another.label1) &&
                label2                  .equals(another.label2) &&
                label3                  .equals(another.label3) &&
                Arrays.equals(timeSlots			,	another.timeSlots) &&
                Arrays.equals(dynamicTimeSlots   , 	another.dynamicTimeSlots) &&
                Arrays.equals(legLabels         ,	another.legLabels) &&
                audioFormat 			==	another.audioFormat &&
                wildAssignIndex 		==	another.wildAssignIndex &&
                errorMessage 		    .equals(another.errorMessage) &&
                dynamicsMode 		    ==	another.dynamicsMode &&
                loudnessMode 		    ==	another.loudnessMode &&
                loudnessScale 		    ==	another.loudnessScale &&
                loudnessTimeSlotIndex 	==	another.loudnessTimeSlotIndex &&
                pathId 			        .equals(another.pathId) &&

                noLegLabels 					==	another.noLegLabels &&
                noTimeSlots 					==	another.noTimeSlots &&
                dynNoTimeSlots					==	another.dynNoTimeSlots &&

                remoteNetworkName 		.equals(another.remoteNetworkName) &&
                remoteFaderLabel 		.equals(another.remoteFaderLabel));
    }

    /**
     * Takes the same steps as equals but skips label1 to label3 and the two remote name fields;
     * leg labels and errorMessage are still compared. It does not override equals.
     */
    public boolean equalsExceptLabels(Object obj) {
        if (this == obj)
            return true;
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        MeterBlockUpdates another = (MeterBlockUpdates) obj;
        return  (row            		== 	another.row &&
                column          		== 	another.column &&
                meterAssignment         == 	another.meterAssignment &&
                meterHeight             == 	another.meterHeight &&
                meterStyle              == 	another.meterStyle &&
                labelBackgroundcolor    == 	another.labelBackgroundcolor &&
                Arrays.equals(timeSlots			,	another.timeSlots) &&
                Arrays.equals(dynamicTimeSlots   , 	another.dynamicTimeSlots) &&
                Arrays.equals(legLabels         ,	another.legLabels) &&
                audioFormat 			==	another.audioFormat &&
                wildAssignIndex 		==	another.wildAssignIndex &&
                errorMessage 		    .equals(another.errorMessage) &&
                dynamicsMode 		    ==	another.dynamicsMode &&
                loudnessMode 		    ==	another.loudnessMode &&
                loudnessScale 		    ==	another.loudnessScale &&
                loudnessTimeSlotIndex 	==	another.loudnessTimeSlotIndex &&
                pathId 			        .equals(another.pathId) &&

                noLegLabels 					==	another.noLegLabels &&
                noTimeSlots 					==	another.noTimeSlots &&
                dynNoTimeSlots					==	another.dynNoTimeSlots );

    }

    public FaderSectionSubLayerIndex getFaderSectionSubLayerIndex() {
        return faderSectionSubLayerIndex;
    }

    /**
     * Non-static inner class, so each instance is tied to the MeterBlockUpdates that created it.
     */
    public class FaderSectionSubLayerIndex {
        private int index;

        /**
         * index : 16 bit subLayerIndex
         *
         * b4..b0 fader strip number
         * b10..b5 Fader section number
         * b14...b11 layer number
         * b15     sublayer
         */

        public int getIndex() {
            return index;
        }

        /**
         * Example: index 35877 (0x8C25) decodes to strip 5, section 33, layer 1 and sublayer 1,
         * since 32768 + 1*2048 + 33*32 + 5 = 35877.
         */
        public int getFaderStrip() {
            return index & 0x1F;
        }

        public int getSection() {
            // Shifts past the 5 strip bits and keeps 6 bits, giving 0 to 63.
            return (index >> 5) & 0x3F;
        }

        public int getLayer() {
            // Shifts past 11 bits and keeps 4, giving 0 to 15.
            return (index >> 11) & 0x0F;
        }

        public int getSublayer() {
            return (index >> 15) & 0x01;
        }

        /**
         * Stores the raw value; bits above bit 15 are ignored by every getter except getIndex.
         */
        FaderSectionSubLayerIndex(int index) {
            this.index = index;
        }

        @Override
        public String toString() {
            return " FaderSectionSubLayerIndex{" +
                    " index=" + index +
                    " FaderStrip=" + getFaderStrip() +
                    " Section=" + getSection() +
                    " Layer=" + getLayer() +
                    " Sublayer=" + getSublayer() +
                    '}';
        }
    }
}
