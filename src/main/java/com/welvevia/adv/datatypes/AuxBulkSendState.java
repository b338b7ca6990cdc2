/*
 * Reads a UINT16 count followed by that many AuxSendState records into a fixed array. The write
 * method does nothing.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AuxBulkSendState implements ADVData {
    private final AuxSendState[] auxSendStates;

    public AuxBulkSendState(InputStream inputStream) throws IOException {
        // A count of 0 gives an empty array; the unsigned 16-bit count limits the array to 65535
        // entries.
        int stateSize = UINT16.getInt(inputStream);

        auxSendStates = new AuxSendState[stateSize];

        for (int loop = 0; loop < stateSize; ++loop) {
            auxSendStates[loop] = new AuxSendState(inputStream);
        }
    }

    public AuxSendState[] getAuxSendStates() {
        return auxSendStates;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        // Not needed for Bulk Send State
    }
}
