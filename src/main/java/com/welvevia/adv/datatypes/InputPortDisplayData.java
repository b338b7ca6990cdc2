/*
 * Decodes a counted list of input port descriptions from a stream. The stream holds a 32-bit
 * unsigned count, then that many InputPortInfo records back to back. Writing is not supported.
 * Equality and hashing rest entirely on the list contents, in order.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class InputPortDisplayData implements ADVData {

    private final List<InputPortInfo> portInfos;

    public InputPortDisplayData(InputStream in) throws NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException, IOException {
        // Casting the unsigned count to int turns counts above Integer.MAX_VALUE negative, and a
        // negative count makes the loop read no records.
        int infoCount = (int) UINT32.getLong(in);
        portInfos = new ArrayList<InputPortInfo>();
        for (int i = 0; i < infoCount; i++) {
            portInfos.add(new InputPortInfo(in));
        }
    }

    public List<InputPortInfo> getPortInfos() {
        return portInfos;
    }

    @Override
    public void write(OutputStream out) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InputPortDisplayData that = (InputPortDisplayData) o;

        return portInfos.equals(that.portInfos);
    }

    @Override
    public int hashCode() {
        return portInfos.hashCode();
    }
}
