package com.welvevia.adv.datatypes.remotenetwork;

import com.welvevia.panel.comms.KLV.deskcommands.ADVVector;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The configuration of each remote network: a UINT32 count, then that many
 * ADVRemoteNetworkConfig records.
 */
public class ADVRemoteNetworkListConfig extends ADVVector<ADVRemoteNetworkConfig> {

    public ADVRemoteNetworkListConfig(final InputStream in) throws IOException {
        super(new ArrayList<>(ADVVector.createInstance(in, ADVRemoteNetworkConfig.class).getContents()));
    }
}
