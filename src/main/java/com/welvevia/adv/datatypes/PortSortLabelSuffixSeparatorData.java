/*
 * Holds a label-sort separator as a 16-bit value on the wire, mapped to and from the
 * PortSuffixSeparator enum by ordinal. Objects are built either from an enum value or from a
 * stream, and write sends the stored 16-bit value.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Separator indicating the user defined section of a port label to be used for sorting.
 *
 */
public class PortSortLabelSuffixSeparatorData implements ADVData {
    private INT16 separator;

    public enum PortSuffixSeparator {
        SPACE(" "),
        UNDERSCORE("_"),
        HYPHEN("-"),
        PERIOD("."),
        NONE("");

        String mValue;

        PortSuffixSeparator(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }


    public PortSortLabelSuffixSeparatorData(PortSuffixSeparator separator) {
        setSeparator(separator);
    }

    public PortSortLabelSuffixSeparatorData(InputStream bais) throws IOException {
        separator = new INT16(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        separator.write(outputStream);
    }

    public final void setSeparator(PortSuffixSeparator separator) {
        // Stores the ordinal, so the enum's declaration order is the wire encoding: SPACE is 0,
        // UNDERSCORE 1, HYPHEN 2, PERIOD 3, NONE 4.
        this.separator = new INT16(separator.ordinal());
    }

    public PortSuffixSeparator getSeparator() {
        // Maps back by indexing values(), so a stored number outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException.
        return PortSuffixSeparator.values()[separator.getValue()];
    }

}
