package com.welvevia.adv.datatypes.remotenetwork;

import com.welvevia.panel.comms.KLV.deskcommands.ADVVector;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The latency of each remote network: a UINT32 count, then that many
 * ADVRemoteNetworkLatency records.
 */
public class ADVRemoteNetworkListLatency extends ADVVector<ADVRemoteNetworkLatency> {

    public ADVRemoteNetworkListLatency(final InputStream in) throws IOException {
        super(new ArrayList<>(ADVVector.createInstance(in, ADVRemoteNetworkLatency.class).getContents()));
    }
}
