/*
 * Reads a count of functions, then for each a FunctionID, a count and that many GPOInfo relay
 * records, mapping each function to its set. A repeated FunctionID replaces the earlier set, and
 * since GPOInfo compares by identity every record read is kept. Unknown IDs give null from
 * getConnectedInfo.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GPOViewState implements ADVData {

    private final Map<FunctionID, Set<GPOInfo>> map;

    public GPOViewState(InputStream bais) throws IOException {
        int functionsCount = (int) UINT32.getLong(bais);
        map = new HashMap<FunctionID, Set<GPOInfo>>();
        for (int i = 0; i < functionsCount; i++) {
            FunctionID functionID = new FunctionID(bais);
            int infoCount = (int) UINT32.getLong(bais);
            Set<GPOInfo> viewSet = new HashSet<GPOInfo>();
            for (int j = 0; j < infoCount; j++) {
                viewSet.add(new GPOInfo(bais));
            }
            map.put(functionID, viewSet);
        }
    }

    public Set<FunctionID> getFunctionIDs() {
        return map.keySet();
    }

    public Set<GPOInfo> getConnectedInfo(FunctionID functionID) {
        return map.get(functionID);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
    }
}
