/*
 * Decodes and re-encodes a fader direct-view display message from a binary stream. The message is
 * four unsigned-byte header values, a count-prefixed table of per-fader entries, a boolean, two
 * strings and a ConnectedDestinations block, and the constructor reads them in that fixed order.
 * The nested entry type extends DirectOutputView: it reads the inherited fields first through
 * super(in) and then its own three. write emits the header, table, boolean and strings in the
 * order the constructor reads them. All fields are final, and equality and hashing cover every
 * field.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ExtendedFaderDirectViewDisplay implements ADVData {
    private final short layerNumber;
    private final short subLayerFilter;
    private final short channelFilter;
    private final short pathFilter;
    private final List<ExtendedFaderDirectViewEntry> faderViewTable;
    private final boolean layerBOff;
    private final String dirOpResourcesAvailable;
    private final String opDelayResourcesAvailable;
    private final ConnectedDestinations connectedDestinations;

    /**
     * Each read consumes bytes from the stream, so the order of these assignments is the wire
     * layout, and reordering any line would misalign every later field. An IOException from the
     * header, boolean, strings or ConnectedDestinations propagates to the caller. One raised
     * inside the fader table is absorbed by readFaderDirectView.
     */
    public ExtendedFaderDirectViewDisplay(InputStream inputStream) throws IOException {
        this.layerNumber = UINT8.getShort(inputStream);
        this.subLayerFilter = UINT8.getShort(inputStream);
        this.channelFilter = UINT8.getShort(inputStream);
        this.pathFilter = UINT8.getShort(inputStream);
        this.faderViewTable = readFaderDirectView(inputStream);
        this.layerBOff = ADVBoolean.getBoolean(inputStream);
        this.dirOpResourcesAvailable = ADVString.getString(inputStream);
        this.opDelayResourcesAvailable = ADVString.getString(inputStream);
        this.connectedDestinations = new ConnectedDestinations(inputStream);
    }

    /**
     * Reads a 32-bit count followed by that many entries. The count is cast to int, so a value
     * above 2147483647 becomes negative and the loop reads nothing. An IOException is logged under
     * PORT_PATCHING and not rethrown. If it occurs on the count the method returns null; otherwise
     * it returns the entries read before the failure.
     */
    private List<ExtendedFaderDirectViewEntry> readFaderDirectView(InputStream in) {
        List<ExtendedFaderDirectViewEntry> entries = null;
        try {
            int count = (int) UINT32.getLong(in);
            entries = new ArrayList<ExtendedFaderDirectViewEntry>();
            for (int i = 0; i < count; i++) {
                entries.add(new ExtendedFaderDirectViewEntry(in));
            }
        } catch (IOException ex) {
            WelveviaLogger.error(LoggingCategory.PORT_PATCHING, "Problem constructing Extended fader direct view entry list");
        }
        return entries;
    }

    public void write(OutputStream out) throws IOException {
        UINT8.writeInt(out, layerNumber);
        UINT8.writeInt(out, subLayerFilter);
        UINT8.writeInt(out, channelFilter);
        UINT8.writeInt(out, pathFilter);
        // The table size is written as the count prefix that readFaderDirectView expects, followed
        // by each entry in list order.
        UINT32.writeLong(out, faderViewTable.size());
        Iterator i = faderViewTable.iterator();
        while (i.hasNext()) {
            ADVData entry = (ExtendedFaderDirectViewEntry) i.next();
            entry.write(out);
        }
        ADVBoolean.writeBoolean(out, layerBOff);
        new ADVString(dirOpResourcesAvailable).write(out);
        new ADVString(opDelayResourcesAvailable).write(out);
    }

    public short getLayerNumber() {
        return layerNumber;
    }

    public short getSubLayerFilter() {
        return subLayerFilter;
    }

    public short getChannelFilter() {
        return channelFilter;
    }

    public short getPathFilter() {
        return pathFilter;
    }

    /**
     * Returns a read-only view backed by the table rather than a copy, so add or remove calls on
     * it throw UnsupportedOperationException.
     */
    public Collection<ExtendedFaderDirectViewEntry> getFaderViewTable() {
        return Collections.unmodifiableCollection(faderViewTable);
    }

    public boolean getLayerBOff() {
        return layerBOff;
    }

    public String getDirOpResourcesAvailable() {
        return dirOpResourcesAvailable;
    }

    public String getOpDelayResourcesAvailable() {
        return opDelayResourcesAvailable;
    }

    public ConnectedDestinations getConnectedDestinations() {
        return connectedDestinations;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExtendedFaderDirectViewDisplay that = (ExtendedFaderDirectViewDisplay) o;
        return layerBOff == that.layerBOff && channelFilter == that.channelFilter &&
                layerNumber == that.layerNumber && pathFilter == that.pathFilter &&
                subLayerFilter == that.subLayerFilter && connectedDestinations.equals(that.connectedDestinations) &&
                dirOpResourcesAvailable.equals(that.dirOpResourcesAvailable) && faderViewTable.equals(that.faderViewTable)
                && opDelayResourcesAvailable.equals(that.opDelayResourcesAvailable);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold over the same fields that equals compares. For
        // example, layerNumber 2 and subLayerFilter 3 give 31*2+3 = 65 before channelFilter is
        // folded in.
        int result = (int) layerNumber;
        result = 31 * result + subLayerFilter;
        result = 31 * result + channelFilter;
        result = 31 * result + pathFilter;
        result = 31 * result + faderViewTable.hashCode();
        result = 31 * result + (layerBOff ? 1 : 0);
        result = 31 * result + dirOpResourcesAvailable.hashCode();
        result = 31 * result + opDelayResourcesAvailable.hashCode();
        result = 31 * result + connectedDestinations.hashCode();
        return result;
    }

    public static class ExtendedFaderDirectViewEntry extends DirectOutputView {
        private final long faderNumber;
        private final DeskConstants.LabelType labelType;
        private final boolean lockStatus;

        /**
         * super(in) must run first because the inherited DirectOutputView fields precede the fader
         * number, label type and lock flag on the wire.
         */
        public ExtendedFaderDirectViewEntry(InputStream in) throws IOException {
            super(in);
            this.faderNumber = UINT32.getLong(in);
            // The byte is used as an index into LabelType.values(), so it must be below the number
            // of constants or an ArrayIndexOutOfBoundsException is thrown. write stores ordinal(),
            // so reading and writing stay symmetric while the enum order is unchanged.
            this.labelType = DeskConstants.LabelType.values()[UINT8.getInt(in)];
            this.lockStatus = ADVBoolean.getBoolean(in);
        }

        public void write(OutputStream out) throws IOException {
            super.write(out);

            UINT32.writeLong(out, faderNumber);
            UINT8.writeInt(out, labelType.ordinal());
            ADVBoolean.writeBoolean(out, lockStatus);
        }

        public boolean isLocked() {
            return lockStatus;
        }

        public DeskConstants.LabelType getLabelType() {
            return labelType;
        }

        @Override
        public boolean equals(Object o) {
            // The cast and the comparison of the three added fields happen only after the
            // inherited comparison succeeds.
            boolean isEquals = super.equals(o);
            if (isEquals) {
                ExtendedFaderDirectViewEntry that = (ExtendedFaderDirectViewEntry) o;
                isEquals = faderNumber == that.faderNumber && labelType == that.labelType && lockStatus == that.lockStatus;
            }
            return isEquals;

        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            // The cast keeps only the low 32 bits of the fader number, so 4294967301 (2^32 + 5)
            // contributes the same as 5. equals still compares the full value.
            result = 31 * result + (int) faderNumber;
            result = 31 * result + labelType.ordinal();
            result = 31 * result + (lockStatus ? 1 : 0);
            return result;
        }
    }
}
