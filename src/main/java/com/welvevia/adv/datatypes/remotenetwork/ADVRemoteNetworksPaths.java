package com.welvevia.adv.datatypes.remotenetwork;

import com.welvevia.panel.comms.KLV.deskcommands.ADVVector;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The fader and aux paths of each remote network: a UINT32 count, then that many
 * ADVRemoteNetworkPaths records.
 */
public class ADVRemoteNetworksPaths extends ADVVector<ADVRemoteNetworkPaths> {

    public ADVRemoteNetworksPaths(final InputStream in) throws IOException {
        super(new ArrayList<>(ADVVector.createInstance(in, ADVRemoteNetworkPaths.class).getContents()));
    }
}
