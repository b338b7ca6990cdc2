package com.welvevia.adv.datatypes.remotenetwork;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Whether each remote network is blocked: a UINT32 count, then per network the id string and flag
 * that MCRemoteNetworkBlockCmd sends.
 */
public class ADVRemoteNetworkListBlock implements ADVData {

    private final Map<String, Boolean> blocked = new HashMap<>();

    public ADVRemoteNetworkListBlock(final InputStream in) throws IOException {
        for (long count = UINT32.getLong(in); count > 0; count--) {
            blocked.put(ADVString.getString(in), ADVBoolean.getBoolean(in));
        }
    }

    @Override
    public void write(OutputStream out) throws IOException {
        throw new UnsupportedOperationException();
    }
}
