/*
 * Reads a count of functions, then for each a FunctionID, a record count and that many GPIOBase
 * records, mapping each function to the set of records attached to it. FunctionID compares by
 * value, so a repeated ID in the stream replaces the earlier set. getConnectedInfo returns null
 * for an absent ID.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GPIViewState implements ADVData {

    private final Map<FunctionID, Set<GPIOBase>> map;

    public GPIViewState(InputStream bais) throws IOException {
        int functionsCount = (int) UINT32.getLong(bais);
        map = new HashMap<FunctionID, Set<GPIOBase>>();
        for (int i = 0; i < functionsCount; i++) {
            FunctionID functionID = new FunctionID(bais);
            int infoCount = (int) UINT32.getLong(bais);
            Set<GPIOBase> viewSet = new HashSet<GPIOBase>();
            for (int j = 0; j < infoCount; j++) {
                viewSet.add(new GPIOBase(bais));
            }
            map.put(functionID, viewSet);
        }
    }

    public Set<FunctionID> getFunctionIDs() {
        return map.keySet();
    }

    public Set<GPIOBase> getConnectedInfo(FunctionID functionID) {
        return map.get(functionID);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        // nothing to do here
    }
}
