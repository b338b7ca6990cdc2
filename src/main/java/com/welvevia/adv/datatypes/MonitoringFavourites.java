/*
 * Holds three monitoring favourite slots, each with a source index, control index, type and page.
 * The slots are read from and written to a stream one slot at a time, in that field order. Getters
 * and setters take a slot number and check it against the three slots: out-of-range reads return
 * fallback constants, and out-of-range writes are ignored. The copy constructor builds fresh
 * wrappers from another instance's getters, so the two instances share no array elements.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MonitoringFavourites implements ADVData {

    /**
     * Fallback values that the getters return for a slot outside 0 to 2.
     */
    public static final int INVALID_SOURCE_ID = 0;
    public static final int INVALID_SOURCE_PAGE = -1;
    public static final int INVALID_SOURCE_TYPE = -1;
    public static final int INVALID_SOURCE_INDEX = -1;

    private final static int MAX_FAVOURITES = 3;

    /**
     * Parallel arrays indexed by slot; a slot's four values sit at the same index in all four
     * arrays.
     */
    private final INT8[] types = new INT8[MAX_FAVOURITES];
    private final INT8[] pages = new INT8[MAX_FAVOURITES];
    private final INT16[] controlIndexes = new INT16[MAX_FAVOURITES];
    private final INT16[] sourceIndexes = new INT16[MAX_FAVOURITES];

    public MonitoringFavourites(InputStream bais) throws IOException {
        // For each slot the stream holds source index, control index, type and page, so the values
        // are interleaved slot by slot rather than grouped array by array.
        for (int i = 0; i < MAX_FAVOURITES; i++) {
            sourceIndexes[i] = new INT16(bais);
            controlIndexes[i] = new INT16(bais);
            types[i] = new INT8(bais);
            pages[i] = new INT8(bais);
        }
    }

    public MonitoringFavourites(final MonitoringFavourites source) throws IOException {
        for (int i = 0; i < MAX_FAVOURITES; i++) {
            sourceIndexes[i] = new INT16(source.getSourceIndexForFavourite(i));
            controlIndexes[i] = new INT16(source.getControlIndexForFavourite(i));
            types[i] = new INT8(source.getTypeForFavourite(i));
            pages[i] = new INT8(source.getPageForFavourite(i));
        }
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        for (int i = 0; i < MAX_FAVOURITES; i++) {
            sourceIndexes[i].write(outputStream);
            controlIndexes[i].write(outputStream);
            types[i].write(outputStream);
            pages[i].write(outputStream);
        }
    }

    private boolean isValidFavouriteIndex(int favouriteIndex) {
        return (favouriteIndex >= 0 && favouriteIndex < MAX_FAVOURITES);
    }

    public short getSourceIndexForFavourite(int favouriteIndex) {
        // An out-of-range slot returns INVALID_SOURCE_TYPE, so slot 3 or slot -1 gives -1.
        return isValidFavouriteIndex(favouriteIndex) ? sourceIndexes[favouriteIndex].getValue() : INVALID_SOURCE_TYPE;
    }

    public short getControlIndexForFavourite(int favouriteIndex) {
        // An out-of-range slot gives 0 (INVALID_SOURCE_ID), which callers cannot tell apart from a
        // stored 0.
        return isValidFavouriteIndex(favouriteIndex) ? controlIndexes[favouriteIndex].getValue() : INVALID_SOURCE_ID;
    }

    public short getPageForFavourite(int favouriteIndex) {
        return isValidFavouriteIndex(favouriteIndex) ? pages[favouriteIndex].getValue() : INVALID_SOURCE_PAGE;
    }

    public short getTypeForFavourite(int favouriteIndex) {
        return isValidFavouriteIndex(favouriteIndex) ? types[favouriteIndex].getValue() : INVALID_SOURCE_TYPE;
    }

    /**
     * Setters put a new wrapper into the slot rather than changing the existing one; an
     * out-of-range slot is ignored without any signal.
     */
    public void setControlIndexForFavourite(int favouriteIndex, short sourceId) {
        if (isValidFavouriteIndex(favouriteIndex)) {
            controlIndexes[favouriteIndex] = new INT16(sourceId);
        }
    }

    public void setSourceIndexForFavourite(int favouriteIndex, short index) {
        if (isValidFavouriteIndex(favouriteIndex)) {
            sourceIndexes[favouriteIndex] = new INT16(index);
        }
    }

    public void setPageForFavourite(int favouriteIndex, short page) {
        if (isValidFavouriteIndex(favouriteIndex)) {
            pages[favouriteIndex] = new INT8(page);
        }
    }

    public void setTypeForFavourite(int favouriteIndex, short typeId) {
        if (isValidFavouriteIndex(favouriteIndex)) {
            types[favouriteIndex] = new INT8(typeId);
        }
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < MAX_FAVOURITES; i++) {
            // Shows page, type, source index and control index for each slot, which is not the
            // order write uses on the wire.
            sb.append(String.format("\nfavourite %d: page %d  type %d  index %d  id %d",
                    i, pages[i].getValue(), types[i].getValue(), sourceIndexes[i].getValue(), controlIndexes[i].getValue()));
        }

        return sb.toString();
    }
}
