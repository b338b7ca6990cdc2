package com.welvevia.adv.datatypes.remotenetwork;

import com.welvevia.panel.comms.KLV.deskcommands.ADVVector;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The independence flag of each remote network: a UINT32 count, then that many
 * ADVRemoteNetworkIndependence records.
 */
public class ADVRemoteNetworkListIndependence extends ADVVector<ADVRemoteNetworkIndependence> {

    public ADVRemoteNetworkListIndependence(final InputStream in) throws IOException {
        super(new ArrayList<>(ADVVector.createInstance(in, ADVRemoteNetworkIndependence.class).getContents()));
    }
}
