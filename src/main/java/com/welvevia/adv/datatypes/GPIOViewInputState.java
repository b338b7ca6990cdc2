/*
 * Reads a count of remote ports, then for each port its ID, a count of input records and that many
 * GPIOInputInfo records, into a map from port to record set. A later port ID equal to an earlier
 * one replaces its set. Lookups for an unknown port return null, and getRemoteIDs returns the
 * map's live key set.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GPIOViewInputState implements ADVData {

    private final Map<RemotePortID, Set<GPIOInputInfo>> map;

    public GPIOViewInputState(InputStream bais) throws IOException {
        int portsCount = (int) UINT32.getLong(bais);
        map = new HashMap<RemotePortID, Set<GPIOInputInfo>>();
        for (int i = 0; i < portsCount; i++) {
            RemotePortID remotePortID = new RemotePortID(bais);
            int infoCount = (int) UINT32.getLong(bais);
            Set<GPIOInputInfo> viewSet = new HashSet<GPIOInputInfo>();
            for (int j = 0; j < infoCount; j++) {
                viewSet.add(new GPIOInputInfo(bais));
            }
            map.put(remotePortID, viewSet);
        }
    }

    public Set<RemotePortID> getRemoteIDs() {
        return map.keySet();
    }

    public Set<GPIOInputInfo> getConnectedInfo(RemotePortID remotePortID) {
        return map.get(remotePortID);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        // nothing to do here.
    }
}
