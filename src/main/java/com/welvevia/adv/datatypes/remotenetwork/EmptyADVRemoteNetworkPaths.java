/*
 * Provides a blank paths value with empty id, name and lists, so both maximum counts report 0.
 */
package com.welvevia.adv.datatypes.remotenetwork;

import java.util.ArrayList;

public class EmptyADVRemoteNetworkPaths extends ADVRemoteNetworkPaths {


    public EmptyADVRemoteNetworkPaths() {
        super("", "", new ArrayList<RemoteFaderID>(), new ArrayList<RemoteBussID>());
    }
}
