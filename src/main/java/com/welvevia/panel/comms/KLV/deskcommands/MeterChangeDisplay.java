/*
 * Decodes a meter template change message inside its constructor, in one fixed stream order. It
 * reads ten bar colour triplets with two 32-bit values skipped among them, a name string, six
 * surround order bytes, then two byte arrays for row counts and columns per row, each preceded by
 * a 32-bit count. Last come a one-byte meter count and that many three-byte row layout entries.
 * The getters then hand out the internal arrays and list directly, and writing is not supported.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.meter.MeterDisplayBlock;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Message sent by the console when a meter template change is made.
 *
 */
public class MeterChangeDisplay implements ADVData {
    private static final int NUMBER_OF_SURROUND_ORDERS = 6;
    /**
     * The array has eleven slots but the constructor fills only indices 0 to 9, so element 10
     * stays null and callers must skip null entries.
     */
    private static final int NUMBER_OF_BAR_TYPES = 11;

    private final short[] surroundOrder = new short[NUMBER_OF_SURROUND_ORDERS];
    private final MeterChangeDisplay.BarColor[] barcolours = new BarColor[NUMBER_OF_BAR_TYPES];

    /**
     * Read straight after the tenth colour triplet and before the surround order bytes.
     */
    private final ADVString name;

    private final List<MeterDisplayBlock> rowLayout;
    private short[] noOfcolumnsPerRow;
    private short[] noOfRows;

    public MeterChangeDisplay(InputStream inputStream) throws IOException {
        int index = 0;
        barcolours[index++] = new BarColor(inputStream);
        barcolours[index++] = new BarColor(inputStream);
        // A 32-bit value between the second and third colour is read and discarded so the
        // following fields stay aligned.
        UINT32.getLong(inputStream);
        barcolours[index++] = new BarColor(inputStream);
        barcolours[index++] = new BarColor(inputStream);
        // A second discarded 32-bit value sits between the fourth and fifth colour.
        UINT32.getLong(inputStream);
        barcolours[index++] = new BarColor(inputStream);
        barcolours[index++] = new BarColor(inputStream);
        barcolours[index++] = new BarColor(inputStream);
        barcolours[index++] = new BarColor(inputStream);
        barcolours[index++] = new BarColor(inputStream);
        // The last colour lands at index 9; index is not advanced again.
        barcolours[index  ] = new BarColor(inputStream);

        name = new ADVString(inputStream);

        for (int i = 0; i < NUMBER_OF_SURROUND_ORDERS; i++) {
            // Each entry is one unsigned byte, 0 to 255, widened to short.
            surroundOrder[i] = (short)((UINT8.getInt(inputStream)));
        }

        // Each array has its own 32-bit element count in front of it; row counts come before
        // columns per row on the wire.
        noOfRows = readUint8Array(inputStream, UINT32.getLong(inputStream));

        noOfcolumnsPerRow = readUint8Array(inputStream, UINT32.getLong(inputStream));

        // The meter count is a single unsigned byte, so there are at most 255 layout entries.
        int noOfMeters = new UINT8(inputStream).getValue();
        rowLayout = new ArrayList<>();

        for (int i = 0; i < noOfMeters; i++) {
            rowLayout.add(new RowLayoutDetails(inputStream));
        }
    }


    /**
     * Reads length unsigned bytes into a short array and rejects a negative count, or one above
     * the int range, with IOException. The array starts at min(count, 256) and doubles only as
     * bytes are actually read, so a large declared count does not allocate its full size up front.
     * For example, a count of 600 starts at 256, grows to 512 at i=256 and to 600 at i=512; a
     * count of 0 gives an empty array.
     */
    private static short[] readUint8Array(InputStream inputStream, long length) throws IOException {
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new IOException("Invalid array length: " + length);
        }
        int count = (int) length;
        short[] values = new short[Math.min(count, 256)];
        for (int i = 0; i < count; i++) {
            if (i == values.length) {
                values = Arrays.copyOf(values, (int) Math.min((long) count, (long) values.length * 2));
            }
            values[i] = (new UINT8(inputStream)).getValue();
        }
        return values;
    }


    public short[] getSurroundOrder() {
        return surroundOrder;
    }


    public MeterChangeDisplay.BarColor[] getBarColours() {
        return barcolours;
    }


    public ADVString getName() {
        return name;
    }


    public List<MeterDisplayBlock> getRowLayout() {
        return rowLayout;
    }


    public short[] getNoOfcolumnsPerRow() {
        // Returns an empty array in place of null.
        return (noOfcolumnsPerRow != null ? noOfcolumnsPerRow : new short[0]);

    }


    public short[] getNoOfRows() {
        return (noOfRows != null ? noOfRows : new short[0]);
    }


    public void write(OutputStream outputStream) throws IOException {
        // Always throws, because this message is only ever decoded.
        throw new UnsupportedOperationException();
    }


    /**
     * Three 32-bit colour values read in top, middle, bottom order.
     */
    public static class BarColor {
        private final UINT32 top;
        private final UINT32 middle;
        private final UINT32 bottom;

        public BarColor(final InputStream bais) throws IOException {
            top = new UINT32(bais);
            middle = new UINT32(bais);
            bottom = new UINT32(bais);
        }


        public UINT32 getTop() {
            return top;
        }


        public UINT32 getMiddle() {
            return middle;
        }


        public UINT32 getBottom() {
            return bottom;
        }
    }


    public static class RowLayoutDetails extends MeterDisplayBlock {

        public RowLayoutDetails(InputStream bais) throws IOException {
            // Java evaluates arguments left to right, so the three bytes go to the superclass
            // constructor in stream order.
            super(new UINT8(bais).getValue(), new UINT8(bais).getValue(), new UINT8(bais).getValue());
        }
    }
}
