package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 96 entries of bit flags
 */ 
public class TrackRouting implements ADVData {

    /**
     * Ordinals 0 to 15 cover every value of the 4-bit leg nibble from getTrackRoute; the constant
     * order fixes which label each value gets, so reordering changes labels.
     */
    public enum TrackSendLabel {NONE(""), A("A"), B("B"), C("C"), D("D"), AB("AB"), AC("AC"), BC("BC"), ABC("ABC"),
        AD("AD"), BD("BD"), ABD("ABD"), CD("CD"), ACD("ACD"), BCD("BCD"), ABCD("ABCD");
        private String label;
        TrackSendLabel(String label) {
            this.label = label;
        }

        public String getLabel() {
            return this.label;
        }

        /**
         * Indices past the last constant fall back to the empty NONE label. getTrackRoute only
         * yields 0 to 15, so it never reaches the fallback.
         */
        public static String getLabel(int index) {
            if(index < TrackSendLabel.values().length) {
                return TrackSendLabel.values()[index].getLabel();
            }
            return NONE.getLabel();
        }
    }

    private final List<Short> trackRoutes;
    private final ADVBitSet trackSpillRoutes;

    /**
     * Default state: all 96 routes are zero, meaning not routed to a master, and no spill bits are
     * set.
     */
    public TrackRouting() {
        List<Short> tmpList = new ArrayList<Short>(96);
        for (int i = 0; i < 96; ++i) {
            tmpList.add((short)0);
        }
        trackRoutes = Collections.unmodifiableList(tmpList);
        trackSpillRoutes = new ADVBitSet(0);
    }

    /**
     * Wire layout is 96 single-byte routes followed by the spill bit set; the reads must stay in
     * this order.
     */
    public TrackRouting(InputStream bais) throws IOException {

        List<Short> tmpList = new ArrayList<Short>(96);
        for (int i = 0; i < 96; ++i) {
            // each one is a byte
            // has a nibble for master, then a nibble for leg input / out
            tmpList.add(UINT8.getShort(bais));
        }
        trackRoutes = Collections.unmodifiableList(tmpList);

        trackSpillRoutes = new ADVBitSet(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        for (short value : trackRoutes) {
            UINT8.writeInt(outputStream, value);
        }
        trackSpillRoutes.write(outputStream);
    }

    /**
     * Returns the low (leg) nibble only when the high (master) nibble is non-zero, e.g. 0x23 gives
     * 3 and 0x03 gives 0. A negative index gives 0; an index of 96 or more throws from the list.
     */
    public int getTrackRoute(int routeIndex) {
        // if its zero then its not routed to a master
        int val = 0;
        if (routeIndex >= 0) {
            int trackRoute = trackRoutes.get(routeIndex);
            int legVal = trackRoute & 0xf;
            int masterVal = trackRoute >> 4;
            if (masterVal != 0) {
                val = legVal;
            }
        }
        return val;
    }

    public boolean isTrackRouted(int trackIndex) {
        return getTrackRoute(trackIndex) > 0;
    }

    public boolean isRoutedBySpill(int index) {
        return trackSpillRoutes.get(index);
    }

    /**
     * Compares derived leg values, not raw bytes, so 0x13 and 0x23 (both leg 3) count as unchanged
     * here even though equals tells them apart.
     */
    public boolean hasChanged(TrackRouting trackRouting , int advIndex) {
        return getTrackRoute(advIndex) != trackRouting.getTrackRoute(advIndex)
        || isRoutedBySpill(advIndex) != trackRouting.isRoutedBySpill(advIndex);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TrackRouting that = (TrackRouting) o;

        // Raw bytes are compared, including the master nibble.
        if (!trackRoutes.equals(that.trackRoutes)) {
            return false;
        }
        return trackSpillRoutes.equals(that.trackSpillRoutes);

    }

    @Override
    public int hashCode() {
        int result = trackRoutes.hashCode();
        result = 31 * result + trackSpillRoutes.hashCode();
        return result;
    }

    public String getSendLabel(int routeIndex) {
        int index = getTrackRoute(routeIndex);

        return TrackSendLabel.getLabel(index);
    }

    @Override
    public String toString() {
        return "TrackRouting{" +
                "trackRoutes=" + trackRoutes +
                ", trackSpillRoutes=" + trackSpillRoutes +
                '}';
    }
}
