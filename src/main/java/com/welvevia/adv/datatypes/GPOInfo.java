/*
 * Extends the shared GPIO record with a relay mode and an ownership type, each read with UINT32
 * after the base fields.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GPOInfo extends GPIOBase {

    private final DeskConstants.RelayMode operatingMode;
    private final long ownershipType;

    public GPOInfo(InputStream bais) throws IOException {
        super(bais);
        // The value is used directly as a RelayMode ordinal; one outside the enum's range throws
        // ArrayIndexOutOfBoundsException instead of falling back to a default.
        operatingMode = DeskConstants.RelayMode.values()[(int) UINT32.getLong(bais)];
        ownershipType = UINT32.getLong(bais);
    }

    public DeskConstants.RelayMode getOperatingMode() {
        return operatingMode;
    }

    public long getOwnershipType() {
        return ownershipType;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        // nothing to do here.
    }
}
