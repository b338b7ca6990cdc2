/*
 * Holds a meter-layout setup as a list of layout records and converts it to and from a binary
 * stream. The outer object keeps a layout count plus an array of TftInfo records. Each TftInfo
 * carries display and connection bytes, two count-prefixed arrays of row and column counts, a
 * meter count, one MeterInfo per meter and a trailing area context value. Reading walks this
 * nesting top-down, creating each inner record and letting it consume its own bytes. Writing emits
 * the same fields in the same order, either bare or wrapped behind an ADVEditableMeterLayout key
 * and a length. Each count stored beside an array must match that array's length for the written
 * output to read back correctly.
 */
package com.welvevia.domain.persistent;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.MeteringTypes;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.comms.KLV.deskcommands.OtherOptionType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PersistentTFTData extends AbstractPersistentData {
    //TFTInfo[NUMBER_OF_TFT_LAYOUTS] 

    private UINT32 	numTftLayouts;
    /**
     * Layout records in stream order. numTftLayouts holds the count written ahead of them;
     * initMeters and readData both set it equal to this array's length.
     */
    private TftInfo[] tftInfo;

    /**
     * One meter's placement and display settings, stored as fixed-width fields in the exact order
     * that read and write use. As an inner class, each instance belongs to an enclosing
     * PersistentTFTData. Every setter replaces the field with a new wrapper rather than changing
     * the existing one.
     */
    public class MeterInfo {
        /**
         * Grid position of the meter; setNumMeters assigns rows 0 to 15 and columns 0 to 2.
         */
        UINT8 row;
        UINT8 column;
        UINT8 meterAssignment;   // tTFTMeterType
        /**
         * The only 32-bit field in the record, which is why its getter and setter use long.
         */
        UINT32 faderIndexNumber;
        UINT8 blockHeight;     // tTFTMeterBlockHeight
        UINT8 meterStyle;	// tTFTMeterStyle
        UINT8 subLayer;        // apply to aux, grp or sw (zero based index)
        UINT8 audioWidth;      // may not apply to source
        UINT8 audioFormat;     // may not apply to all sources
        UINT8 msMode;          // mid-side or left-right
        UINT8 meterFormat;	// tTFTMeterFormat
        ADVBoolean forAssignedFaderOnly;

        UINT8 dynamicsMode;

        /**
         * Defaults to the top-left cell with a block height of 1.
         */
        MeterInfo()  {
            this(0, 0, 1);
        }

        /**
         * Builds a meter at row r, column c with block height b. Every other setting is zeroed,
         * except the style, which is PPM_8_20, and the boolean, which is false. The style is
         * stored as its enum ordinal, so reordering MeteringTypes.MeterStyle changes what saved
         * bytes mean.
         */
        MeterInfo(int r, int c, int b) {
            setRow(r);
            setColumn(c);
            setMeterAssignment(0);
            setFaderIndexNumber(0);
            setBlockHeight(b);
            setMeterStyle(MeteringTypes.MeterStyle.PPM_8_20);
            setSubLayer(0);
            setAudioWidth(0);
            setAudioFormat(0);
            setMsMode(0);
            setMeterFormat(0);
            setForAssignedFaderOnly(false);
            setDynamicsMode(0);
        }


        /**
         * Reads the fields in record order, with each wrapper consuming its own bytes from the
         * stream. The order must match write exactly, or every later field and every following
         * meter shifts.
         */
        void read(InputStream s) throws IOException {

            row = new UINT8(s);
            column = new UINT8(s);
            meterAssignment = new UINT8(s);


            faderIndexNumber = new UINT32(s);

            blockHeight = new UINT8(s);
            meterStyle = new UINT8(s);
            subLayer = new UINT8(s);
            audioWidth = new UINT8(s);

            audioFormat = new UINT8(s);
            msMode = new UINT8(s);
            meterFormat = new UINT8(s);
            forAssignedFaderOnly = new ADVBoolean(s);

            dynamicsMode = new UINT8(s);

            // three spare bytes
            UINT8.getInt(s);
            // Their values are discarded, so whatever they held is replaced by the zeros that
            // write emits.
            UINT8.getInt(s);
            UINT8.getInt(s);

        }

        /**
         * Emits the same fields in the same order as read, followed by three zero bytes, so a
         * record written here reads back field for field.
         */
        void write(OutputStream s) throws IOException {
            row.write(s);
            column.write(s);
            meterAssignment.write(s);
            faderIndexNumber.write(s);
            blockHeight.write(s);
            meterStyle.write(s);
            subLayer.write(s);
            audioWidth.write(s);
            audioFormat.write(s);
            msMode.write(s);
            meterFormat.write(s);
            forAssignedFaderOnly.write(s);
            dynamicsMode.write(s);
            // three spare bytes
            UINT8.writeInt(s, 0);
            UINT8.writeInt(s, 0);
            UINT8.writeInt(s, 0);
        }

        /**
         * Combines the same thirteen fields that equals compares, so equal meters hash alike. The
         * spare bytes are never stored and take no part.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result;
            result = prime * result
                     + ((audioFormat == null) ? 0 : audioFormat.hashCode());
            result = prime * result
                     + ((audioWidth == null) ? 0 : audioWidth.hashCode());
            result = prime * result
                     + ((blockHeight == null) ? 0 : blockHeight.hashCode());
            result = prime * result + ((column == null) ? 0 : column.hashCode());
            result = prime * result
                     + ((dynamicsMode == null) ? 0 : dynamicsMode.hashCode());
            result = prime * result
                     + ((faderIndexNumber == null) ? 0 : faderIndexNumber.hashCode());
            result = prime * result
                     + ((forAssignedFaderOnly == null) ? 0
                        : forAssignedFaderOnly.hashCode());
            result = prime * result
                     + ((meterAssignment == null) ? 0 : meterAssignment.hashCode());
            result = prime * result
                     + ((meterFormat == null) ? 0 : meterFormat.hashCode());
            result = prime * result
                     + ((meterStyle == null) ? 0 : meterStyle.hashCode());
            result = prime * result + ((msMode == null) ? 0 : msMode.hashCode());
            result = prime * result + ((row == null) ? 0 : row.hashCode());
            result = prime * result + ((subLayer == null) ? 0 : subLayer.hashCode());
            return result;
        }

        /**
         * Compares field by field through the wrapper types' own equals and treats two null fields
         * as equal. Because it uses getClass rather than instanceof, a subclass instance is never
         * equal to a plain MeterInfo.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            MeterInfo other = (MeterInfo) obj;
            if (audioFormat == null) {
                if (other.audioFormat != null) {
                    return false;
                }
            }
            else if (!audioFormat.equals(other.audioFormat)) {
                return false;
            }
            if (audioWidth == null) {
                if (other.audioWidth != null) {
                    return false;
                }
            }
            else if (!audioWidth.equals(other.audioWidth)) {
                return false;
            }
            if (blockHeight == null) {
                if (other.blockHeight != null) {
                    return false;
                }
            }
            else if (!blockHeight.equals(other.blockHeight)) {
                return false;
            }
            if (column == null) {
                if (other.column != null) {
                    return false;
                }
            }
            else if (!column.equals(other.column)) {
                return false;
            }
            if (dynamicsMode == null) {
                if (other.dynamicsMode != null) {
                    return false;
                }
            }
            else if (!dynamicsMode.equals(other.dynamicsMode)) {
                return false;
            }
            if (faderIndexNumber == null) {
                if (other.faderIndexNumber != null) {
                    return false;
                }
            }
            else if (!faderIndexNumber.equals(other.faderIndexNumber)) {
                return false;
            }
            if (forAssignedFaderOnly == null) {
                if (other.forAssignedFaderOnly != null) {
                    return false;
                }
            }
            else if (!forAssignedFaderOnly.equals(other.forAssignedFaderOnly)) {
                return false;
            }
            if (meterAssignment == null) {
                if (other.meterAssignment != null) {
                    return false;
                }
            }
            else if (!meterAssignment.equals(other.meterAssignment)) {
                return false;
            }
            if (meterFormat == null) {
                if (other.meterFormat != null) {
                    return false;
                }
            }
            else if (!meterFormat.equals(other.meterFormat)) {
                return false;
            }
            if (meterStyle == null) {
                if (other.meterStyle != null) {
                    return false;
                }
            }
            else if (!meterStyle.equals(other.meterStyle)) {
                return false;
            }
            if (msMode == null) {
                if (other.msMode != null) {
                    return false;
                }
            }
            else if (!msMode.equals(other.msMode)) {
                return false;
            }
            if (row == null) {
                if (other.row != null) {
                    return false;
                }
            }
            else if (!row.equals(other.row)) {
                return false;
            }
            if (subLayer == null) {
                if (other.subLayer != null) {
                    return false;
                }
            }
            else if (!subLayer.equals(other.subLayer)) {
                return false;
            }
            return true;
        }

        public int getRow() {
            return row.getValue();
        }

        public void setRow(int row) {
            this.row = new UINT8(row);
        }

        public int getColumn() {
            return column.getValue();
        }

        public void setColumn(int column) {
            this.column = new UINT8(column);
        }

        public int getMeterAssignment() {
            return meterAssignment.getValue();
        }

        public void setMeterAssignment(int meterAssignment) {
            this.meterAssignment = new UINT8(meterAssignment);
        }

        public long getFaderIndexNumber() {
            return faderIndexNumber.getValue();
        }

        public void setFaderIndexNumber(long faderIndexNumber) {
            this.faderIndexNumber = new UINT32(faderIndexNumber);
        }

        public int getBlockHeight() {
            return blockHeight.getValue();
        }

        public void setBlockHeight(int blockHeight) {
            this.blockHeight = new UINT8(blockHeight);
        }

        /**
         * Maps the stored byte back through the enum's ordinal table, so a stored 0 yields the
         * first declared constant. A byte at or beyond the number of MeterStyle constants throws
         * ArrayIndexOutOfBoundsException.
         */
        public MeteringTypes.MeterStyle getMeterStyle() {
            return MeteringTypes.MeterStyle.values()[meterStyle.getValue()];
        }

        /**
         * Stores the ordinal rather than a name; this is the inverse of getMeterStyle's lookup.
         */
        public void setMeterStyle(MeteringTypes.MeterStyle meterStyle) {
            this.meterStyle = new UINT8(meterStyle.ordinal());
        }

        public int getSubLayer() {
            return subLayer.getValue();
        }

        public void setSubLayer(int subLayer) {
            this.subLayer = new UINT8(subLayer);
        }

        public int getAudioWidth() {
            return audioWidth.getValue();
        }

        public void setAudioWidth(int audioWidth) {
            this.audioWidth = new UINT8(audioWidth);
        }

        public int getAudioFormat() {
            return audioFormat.getValue();
        }

        public void setAudioFormat(int audioFormat) {
            this.audioFormat = new UINT8(audioFormat);
        }

        public int getMsMode() {
            return msMode.getValue();
        }

        public void setMsMode(int msMode) {
            this.msMode = new UINT8(msMode);
        }

        public int getMeterFormat() {
            return meterFormat.getValue();
        }

        public void setMeterFormat(int meterFormat) {
            this.meterFormat = new UINT8(meterFormat);
        }

        public boolean getForAssignedFaderOnly() {
            return forAssignedFaderOnly.getValue();
        }

        public void setForAssignedFaderOnly(boolean forAssignedFaderOnly) {
            this.forAssignedFaderOnly = new ADVBoolean(forAssignedFaderOnly);
        }

        public int getDynamicsMode() {
            return dynamicsMode.getValue();
        }

        public void setDynamicsMode(int dynamicsMode) {
            this.dynamicsMode = new UINT8(dynamicsMode);
        }
    }

    /**
     * One layout record: identity and connection bytes, the row and column shape, the meters
     * placed on it and a trailing area context. Unlike MeterInfo, its size varies, because each
     * array is written with its own count in front of it.
     */
    public class TftInfo {
        UINT8 faderSectionNumber; /* Entry number in table (zero based index - ONLY for persistent data) */
        UINT8 slotIndex;
        /* The following only for persistent data (temp data will be zero) */
        UINT8 displayType;     /* <<tTFTType>> (applies to panel type) */
        UINT8 connectionType; /* <<tTFTConnectionType>> (applies to panel type) */
        UINT8 poeSwitch; /* <<tTFTMeterPOE>> */
        UINT8 portNumber; /* 0,1,2,3 */
        /**
         * Has length 4 by default, but read replaces it with as many entries as the stream's count
         * prefix gives. An index valid for a default record may therefore be out of range after a
         * read.
         */
        UINT8[] rowsPerQuarterTft = new UINT8[4]; /* 1,2,3,4 For Persistent data only  (applies to panel type) */
        /**
         * Has length 16 by default and, like the row array, is resized by read to the count found
         * in the stream.
         */
        UINT8[] columnsPerBlock = new UINT8[16]; /* For Persistent data only  (applies to panel type) */

        /**
         * Must equal meterInfo.length. Read uses it to decide how many meters follow, and write
         * emits it before looping over the array, so the two must stay in step.
         */
        UINT32 numberOfMeters;

        MeterInfo[] meterInfo;

        //bitfield area context for the persistence file
        UINT32 areaContext;

        /**
         * Default record: section and slot 0, four rows per quarter, three columns in each of the
         * sixteen blocks, and 48 meters laid out by setNumMeters.
         */
        TftInfo()  {
            this(0, 0, 48);
        }

        /**
         * Sets every field through its setter so no wrapper is left null; the meter grid is always
         * built by setNumMeters(48).
         */
        TftInfo(int fsn, int si, int nm) {
            setFaderSectionNumber(fsn);
            setSlotIndex(si);
            setDisplayType(0);
            setConnectionType(0);
            setPoeSwitch(0);
            setPortNumber(0);
            for (int c = 0; c < 4; c++) {
                setRowsPerQuarterTft(c, 4);
            }

            for (int c = 0; c < 16; c++) {
                setColumnsPerBlock(c, 3);
            }

            setNumMeters(48);
            setAreaContext(0);

        }


        /**
         * Reads the fixed header bytes, then each array preceded by its UINT32 count, then the
         * meters, and finally the area context. Each count goes through toCount, which rejects
         * values outside 0 to Integer.MAX_VALUE with an IOException before any list grows.
         */
        void read(InputStream s)      throws IOException {

            faderSectionNumber = new UINT8(s);
            slotIndex = new UINT8(s);
            displayType = new UINT8(s);
            connectionType = new UINT8(s);
            poeSwitch = new UINT8(s);
            portNumber = new UINT8(s);

            // The count belongs to each record, so a stream may carry a different number of row
            // entries than a default record's four; for example, a prefix of 2 yields a
            // two-element array.
            int noOrRowsPerBlock = toCount(UINT32.getLong(s));

            List<UINT8> rows = new ArrayList<>();
            for (int c = 0; c < noOrRowsPerBlock; c++) {
                rows.add(new UINT8(s));
            }
            rowsPerQuarterTft = rows.toArray(new UINT8[0]);


            int noOfColsPerBlock = toCount(UINT32.getLong(s));

            List<UINT8> cols = new ArrayList<>();
            for (int c = 0; c < noOfColsPerBlock; c++) {
                cols.add(new UINT8(s));
            }
            columnsPerBlock = cols.toArray(new UINT8[0]);

            // Kept as read and also used as the loop bound, so numberOfMeters and meterInfo.length
            // agree after a read.
            numberOfMeters = new UINT32(s);

            int noOfMeters = toCount(numberOfMeters.getValue());
            List<MeterInfo> meters = new ArrayList<>();
            for (int c = 0; c < noOfMeters; c++) {
                // The default constructor fills in defaults, which read then overwrites in full.
                MeterInfo m = new MeterInfo();
                m.read(s);
                meters.add(m);
            }
            meterInfo = meters.toArray(new MeterInfo[0]);

            // Read last, after the variable-length meter list, so where it sits in the stream
            // depends on every preceding count.
            areaContext = new UINT32(s);
        }


        /**
         * For rows and columns it writes the array lengths, not stored counts. For meters it
         * writes numberOfMeters and then loops over meterInfo, so only the meter count depends on
         * being kept equal to its array.
         */
        void write(OutputStream s) throws IOException {

            faderSectionNumber.write(s);
            slotIndex.write(s);
            displayType.write(s);
            connectionType.write(s);
            poeSwitch.write(s);
            portNumber.write(s);
            UINT32.writeLong(s, rowsPerQuarterTft.length);
            for (UINT8 aRowsPerQuarterTft : rowsPerQuarterTft) {
                aRowsPerQuarterTft.write(s);
            }
            UINT32.writeLong(s, columnsPerBlock.length);
            for (UINT8 aColumnsPerBlock : columnsPerBlock) {
                aColumnsPerBlock.write(s);
            }
            numberOfMeters.write(s);
            for (MeterInfo aMeterInfo : meterInfo) {
                aMeterInfo.write(s);
            }
            areaContext.write(s);
        }

        /**
         * Covers all eleven stored fields and hashes arrays element by element, so records with
         * equal contents hash alike.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result;
            result = prime * result + Arrays.hashCode(columnsPerBlock);
            result = prime * result
                     + ((connectionType == null) ? 0 : connectionType.hashCode());
            result = prime * result
                     + ((displayType == null) ? 0 : displayType.hashCode());
            result = prime * result
                     + ((faderSectionNumber == null) ? 0 : faderSectionNumber.hashCode());
            result = prime * result + Arrays.hashCode(meterInfo);
            result = prime * result
                     + ((numberOfMeters == null) ? 0 : numberOfMeters.hashCode());
            result = prime * result + ((poeSwitch == null) ? 0 : poeSwitch.hashCode());
            result = prime * result + ((portNumber == null) ? 0 : portNumber.hashCode());
            result = prime * result + Arrays.hashCode(rowsPerQuarterTft);
            result = prime * result
                     + ((slotIndex == null) ? 0 : slotIndex.hashCode());
            result = prime * result
                    + ((areaContext == null) ? 0 : areaContext.hashCode());
            return result;
        }

        /**
         * Arrays.equals compares element-wise through each element's equals, so meter lists are
         * compared through MeterInfo.equals, and a null slot matches only another null slot.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            TftInfo other = (TftInfo) obj;
            if (!Arrays.equals(columnsPerBlock, other.columnsPerBlock)) {
                return false;
            }
            if (connectionType == null) {
                if (other.connectionType != null) {
                    return false;
                }
            }
            else if (!connectionType.equals(other.connectionType)) {
                return false;
            }
            if (displayType == null) {
                if (other.displayType != null) {
                    return false;
                }
            }
            else if (!displayType.equals(other.displayType)) {
                return false;
            }
            if (faderSectionNumber == null) {
                if (other.faderSectionNumber != null) {
                    return false;
                }
            }
            else if (!faderSectionNumber.equals(other.faderSectionNumber)) {
                return false;
            }
            if (!Arrays.equals(meterInfo, other.meterInfo)) {
                return false;
            }
            if (numberOfMeters == null) {
                if (other.numberOfMeters != null) {
                    return false;
                }
            }
            else if (!numberOfMeters.equals(other.numberOfMeters)) {
                return false;
            }
            if (poeSwitch == null) {
                if (other.poeSwitch != null) {
                    return false;
                }
            }
            else if (!poeSwitch.equals(other.poeSwitch)) {
                return false;
            }
            if (portNumber == null) {
                if (other.portNumber != null) {
                    return false;
                }
            }
            else if (!portNumber.equals(other.portNumber)) {
                return false;
            }
            if (!Arrays.equals(rowsPerQuarterTft, other.rowsPerQuarterTft)) {
                return false;
            }
            if (slotIndex == null) {
                if (other.slotIndex != null) {
                    return false;
                }
            }
            else if (!slotIndex.equals(other.slotIndex)) {
                return false;
            }
            if (areaContext == null) {
                if (other.areaContext != null) {
                    return false;
                }
            }
            else if (!areaContext.equals(other.areaContext)) {
                return false;
            }
            return true;
        }

        public int getFaderSectionNumber() {
            return faderSectionNumber.getValue();
        }

        public void setFaderSectionNumber(int num) {
            this.faderSectionNumber = new UINT8(num);
        }

        public int getSlotIndex() {
            return slotIndex.getValue();
        }

        public void setSlotIndex(int num) {
            this.slotIndex = new UINT8(num);
        }

        public int getDisplayType() {
            return displayType.getValue();
        }

        public void setDisplayType(int num) {
            this.displayType = new UINT8(num);
        }

        public int getConnectionType() {
            return connectionType.getValue();
        }

        public void setConnectionType(int num) {
            this.connectionType = new UINT8(num);
        }

        public int getPoeSwitch() {
            return poeSwitch.getValue();
        }

        public void setPoeSwitch(int num) {
            this.poeSwitch = new UINT8(num);
        }

        public int getPortNumber() {
            return portNumber.getValue();
        }

        public void setPortNumber(int num) {
            this.portNumber = new UINT8(num);
        }

        /**
         * idx must lie within the current array, whose length is 4 by default but comes from the
         * stream after a read.
         */
        public int getRowsPerQuarterTft(int idx) {
            return rowsPerQuarterTft[idx].getValue();
        }

        /**
         * Negative counts are clamped to zero; any other value is passed to UINT8 as given.
         */
        public void setRowsPerQuarterTft(int idx, int num) {
            if (num < 0) {
                num = 0;
            }
            this.rowsPerQuarterTft[idx] = new UINT8(num);
        }

        public int getColumnsPerBlock(int idx) {
            return columnsPerBlock[idx].getValue();
        }

        /**
         * Same clamping as the row setter; idx must lie within the current array, which holds 16
         * entries by default.
         */
        public void setColumnsPerBlock(int idx, int num) {
            if (num < 0) {
                num = 0;
            }
            this.columnsPerBlock[idx] = new UINT8(num);
        }


        public long getNumMeters() {
            return numberOfMeters.getValue();
        }

        /**
         * Replaces the whole meter array, discarding earlier MeterInfo objects, and fills it row
         * by row across a 16-by-3 grid. For num = 5, the meters land at (0,0), (0,1), (0,2), (1,0)
         * and (1,1), each with block height 1. Only the first 48 slots can be filled this way; any
         * later slots stay null until setMeterInfo supplies them.
         */
        public void setNumMeters(long num) {
            this.numberOfMeters = new UINT32(num);
            meterInfo = new MeterInfo[(int) num];


            int count = 0;
            for (int r = 0; r < 16; r++) {
                for (int c = 0; c < 3; c++) {
                    if (count < num) {
                        meterInfo[count] = new MeterInfo(r, c, 1);
                        count++;
                    }
                }
            }
        }

        public MeterInfo getMeterInfo(int idx) {
            return meterInfo[idx];
        }

        /**
         * Stores the given object itself in the slot and leaves numberOfMeters unchanged, so this
         * replaces an existing meter but cannot add one.
         */
        public void setMeterInfo(int idx, MeterInfo m) {
            meterInfo[idx] = m;
        }

        /**
         * Set the area context for the persistence file.
         * @param x The area context.
         */
        public void setAreaContext(long x) {
            this.areaContext = new UINT32(x);
        }

        public long getAreaContext() {
            return this.areaContext.getValue();
        }
    }

    /**
     * Leaves numTftLayouts and tftInfo null, so initData, initMeters or readData must run before
     * getDataToWrite, getModelDataToWrite or getNumTftPages.
     */
    public PersistentTFTData() {
    }

    /**
     * The argument sets the number of layout records, and each record still holds its own 48
     * meters.
     */
    public PersistentTFTData(int numMeters) {
        initMeters(numMeters);
    }

    public PersistentTFTData(InputStream bais) throws IOException {
        super(bais);
    }

    /**
     * Returns false whatever the layouts contain.
     */
    @Override
    public boolean hasChanged() {
        //TODO: Tft Setup
        return false;
    }

    /**
     * A blank setup holds four layout records.
     */
    @Override
    public void initData() {
        initMeters(4);
    }

    /**
     * Init the meters for a blank Tft file.
     */
    protected void initMeters(int numMeters) {
        // Count and array are set together, so numTftLayouts matches tftInfo.length.
        numTftLayouts = new UINT32(numMeters);

        tftInfo = new TftInfo[numMeters];

        // Each record gets its own index as fader section number and slot 0; for numMeters = 4,
        // the sections are 0, 1, 2 and 3.
        for (int t = 0; t < numMeters; t++) {
            TftInfo x = new TftInfo();
            x.setFaderSectionNumber(t);
            x.setSlotIndex(0);
            tftInfo[t] = x;
        }
    }

    /**
     * Falls back to a placeholder when the base class reports no file name.
     */
    @Override
    public String toString() {
        return getFileName() != null ? getFileName() : "<untitled>";
    }

    @Override
    public Set<ADVKey> getADVKeys() {
        // Builds a new set on each call, holding the single ADVOptionsLoadSaveResponseCmd key.
        HashSet<ADVKey> keys = new HashSet<>();
        keys.add(new ADVKey(ADVBaseKey.ADVOptionsLoadSaveResponseCmd));
        return keys;
    }

    /**
     * Reads the layout count and checks it with toCount, then lets each new TftInfo consume its
     * own record in turn. The resulting array length equals the count, which keeps the assertion
     * in getNumTftPages true.
     */
    @Override
    public void readData(InputStream bais) throws IOException {
        numTftLayouts = new UINT32(bais);
        int noOfLayouts = toCount(numTftLayouts.getValue());

        List<TftInfo> layouts = new ArrayList<>();
        for (int c = 0; c < noOfLayouts; c++) {
            TftInfo t = new TftInfo();
            t.read(bais);
            layouts.add(t);
        }
        tftInfo = layouts.toArray(new TftInfo[0]);
    }

    /**
     * Narrows an unsigned 32-bit count to an int array size. For example, 3 passes through as 3,
     * while 3000000000 exceeds Integer.MAX_VALUE and throws IOException instead of wrapping to a
     * negative int.
     */
    private static int toCount(long count) throws IOException {
        if (count < 0 || count > Integer.MAX_VALUE) {
            throw new IOException("Invalid element count: " + count);
        }
        return (int) count;
    }


    /**
     * Produces the bare body: the layout count followed by each record, with no key or length
     * header. The count comes from numTftLayouts while the loop runs over tftInfo, so the two must
     * agree.
     */
    public ByteArrayOutputStream getDataToWrite() throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        UINT32.writeLong(baos, numTftLayouts.getValue());
        for (TftInfo aTftInfo : tftInfo) {
            aTftInfo.write(baos);
        }
        return baos;

    }


    /**
     * Builds the body exactly as getDataToWrite does, then copies it into a second stream behind
     * the ADVEditableMeterLayout key and a UINT32 holding the body size. The length is taken after
     * the body is complete, so it counts only body bytes, not the key or the length field itself.
     */
    @Override
    public ByteArrayOutputStream getModelDataToWrite() throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        numTftLayouts.write(baos);
        for (TftInfo aTftInfo : tftInfo) {
            aTftInfo.write(baos);
        }

        ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
        writeKey(ADVBaseKey.ADVEditableMeterLayout, baos2);
        UINT32 len = new UINT32(baos.size());
        len.write(baos2);
        // Appended after the header, so the stream order is key, length, body.
        baos.writeTo(baos2);
        return baos2;
    }

    @Override
    public OtherOptionType getOtherOptionType() {
        return OtherOptionType.TFT_SETUP;
    }

    /**
     * Uses the count and an element-wise hash of the records, the same fields that equals
     * compares.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                 + ((numTftLayouts == null) ? 0 : numTftLayouts.hashCode());
        result = prime * result + Arrays.hashCode(tftInfo);
        return result;
    }

    /**
     * Uses the same getClass check and null handling as the inner classes, and compares records
     * element-wise through TftInfo.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PersistentTFTData other = (PersistentTFTData) obj;
        if (numTftLayouts == null) {
            if (other.numTftLayouts != null) {
                return false;
            }
        }
        else if (!numTftLayouts.equals(other.numTftLayouts)) {
            return false;
        }
        if (!Arrays.equals(tftInfo, other.tftInfo)) {
            return false;
        }
        return true;
    }

    public int getNumTftPages() {
        // Checked only when Java assertions are enabled; otherwise the array length is returned
        // whatever the stored count says.
        assert (tftInfo.length == numTftLayouts.getValue());
        return tftInfo.length;
    }

    /**
     * Returns null for an index past the last record, while a negative index still throws
     * ArrayIndexOutOfBoundsException.
     */
    public TftInfo getTft(int idx) {
        if (idx < tftInfo.length) {
            return tftInfo[idx];
        }
        return null;
    }

}
