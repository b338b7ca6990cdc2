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
 * The status of each remote network: a UINT32 count, then per network its id string and its
 * NetworkStatus ordinal as UINT8, the way ADVRemoteNetworkLatency sends its Designation.
 */
public class ADVRemoteNetworkListStatus implements ADVData {

    private final Map<String, NetworkStatus> statuses = new HashMap<>();

    public ADVRemoteNetworkListStatus(final InputStream in) throws IOException {
        for (long count = UINT32.getLong(in); count > 0; count--) {
            statuses.put(ADVString.getString(in), NetworkStatus.getValue(UINT8.getInt(in)));
        }
    }

    @Override
    public void write(OutputStream out) throws IOException {
        throw new UnsupportedOperationException();
    }
}
