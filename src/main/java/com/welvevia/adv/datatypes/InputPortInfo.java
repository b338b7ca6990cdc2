/*
 * Reads one port description: a name string followed by a one-byte type number. The number is
 * mapped onto the IOTypeID enum by ordinal, and InvalidType is used for numbers outside the
 * accepted range.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InputPortInfo implements ADVData {

    private final String portName;
    private final DeskConstants.IOTypeID portType;
    /**
     * Cached once because values() builds a new array on every call.
     */
    private static final DeskConstants.IOTypeID[] IO_TYPE_IDS = DeskConstants.IOTypeID.values();

    public InputPortInfo(InputStream in) throws IOException {
        portName = ADVString.getString(in);
        portType = getTypeId(in);
    }

    public DeskConstants.IOTypeID getPortType() {
        return portType;
    }

    public String getPortName() {
        return portName;
    }

    private DeskConstants.IOTypeID getTypeId(InputStream in) throws IOException {
        DeskConstants.IOTypeID typeID;
        int typeOrdinal = UINT8.getInt(in);
        // Ordinal 0 is rejected along with anything at or past the array length. For example, with
        // six constants, 0 and 6 to 255 give InvalidType, while 1 to 5 index the array directly.
        if (typeOrdinal > 0 && typeOrdinal < IO_TYPE_IDS.length) {
            typeID = IO_TYPE_IDS[typeOrdinal];
        } else {
            typeID = DeskConstants.IOTypeID.InvalidType;
        }
        return typeID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        InputPortInfo that = (InputPortInfo) o;

        return portType.equals(that.portType) && portName.equals(that.portName);
    }

    @Override
    public void write(OutputStream out) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public int hashCode() {
        // Hashes on the name alone, which stays consistent with equals because equal entries
        // always share a name.
        return portName.hashCode();
    }
}
