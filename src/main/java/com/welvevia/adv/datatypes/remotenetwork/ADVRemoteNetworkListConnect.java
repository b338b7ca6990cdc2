package com.welvevia.adv.datatypes.remotenetwork;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The connected state of each remote network: a UINT32 count, then per network its id string
 * and its ConnectedState ordinal as UINT8, the way ADVRemoteNetworkLatency sends its Designation.
 */
public class ADVRemoteNetworkListConnect implements ADVData {

    private final Map<String, ConnectedState> states = new HashMap<>();

    public ADVRemoteNetworkListConnect(final InputStream in) throws IOException {
        for (long count = UINT32.getLong(in); count > 0; count--) {
            states.put(ADVString.getString(in), ConnectedState.getValue(UINT8.getInt(in)));
        }
    }

    @Override
    public void write(OutputStream out) throws IOException {
        throw new UnsupportedOperationException();
    }
}
