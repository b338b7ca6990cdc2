package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This class stores the last sort option and order of the memory list.
 *
 */
public class PersistentUserDataMemoryList implements ADVData {

    /**
     * These three INT16s, in this order, are the stored record: sort option ordinal, sort order
     * ordinal, selected row. The stream constructor and write must keep the same order.
     */
    private transient INT16 sortOption;
    private transient INT16 sortOrder;
    private transient INT16 selectedRow;

    /**
     * The types of sort option.
     */
    public enum SortOption {
        /**
         * Ordinals are the stored values, so new options go at the end.
         */
        SORT_BY_LABEL,
        SORT_BY_DESCRIPTION,
        SORT_BY_DATE_CREATED,
        SORT_BY_DATE_SAVED
    }

    /**
     * The types of sort order.
     */
    public enum SortOrder {
        SORT_ASCENDING,
        SORT_DESCENDING
    }

    /**
     * Construct using the supplied input stream.
     *
     * @param bais
     *
     * @throws java.io.IOException When an IO error occurs.
     */
    public PersistentUserDataMemoryList(InputStream bais) throws IOException {
        sortOption = new INT16(bais);
        sortOrder = new INT16(bais);
        selectedRow = new INT16(bais);
    }

    /**
     * Construct using the supplied sort option and order.
     *
     * @param sortOption the sort option to use
     * @param sortOrder  the sort order to use
     *
     * @throws java.io.IOException When an IO error occurs.
     */
    public PersistentUserDataMemoryList(SortOption sortOption, SortOrder sortOrder) throws IOException {
        this.sortOption = new INT16(sortOption.ordinal());
        this.sortOrder = new INT16(sortOrder.ordinal());
        // New lists start on row 0.
        selectedRow = new INT16(0);
    }

    /**
     * The sort option.
     *
     * @return
     */
    public SortOption getSortOption() {
        // A stored value above 3 throws ArrayIndexOutOfBoundsException, and setSortOption does not
        // check range.
        return SortOption.values()[sortOption.getValue()];
    }

    public void setSortOption(INT16 sortOption) {
        this.sortOption = sortOption;
    }

    /**
     * The sort order.
     *
     * @return
     */
    public SortOrder getSortOrder() {
        // Only 0 and 1 decode. Any other value throws ArrayIndexOutOfBoundsException.
        return SortOrder.values()[sortOrder.getValue()];
    }

    public void setSortOrder(INT16 sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * The selected row
     *
     * @return
     */
    public short getSelectedRow() {
        return selectedRow.getValue();
    }


    @Override
    public void write(OutputStream bos) throws IOException {
        sortOption.write(bos);
        sortOrder.write(bos);
        selectedRow.write(bos);
    }
}
