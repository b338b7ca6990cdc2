package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stored as a UINT32 count followed by that many RemotePortIDs.
 */
public class PersistentPatchingExpLegs implements ADVData {
    private final List<RemotePortID> portIds;

    /**
     * @param ids ids of the expanded parts of the hierarchy.
     */
    public PersistentPatchingExpLegs(List<RemotePortID> ids) {
        // The list is kept as given, so later changes by the caller show up here.
        portIds = ids;
    }

    public PersistentPatchingExpLegs(InputStream bais) throws IOException {
        portIds = new ArrayList<RemotePortID>();
        long l = UINT32.getLong(bais);
        for (int i = 0; i < l; i++) {
            portIds.add(new RemotePortID(bais));
        }
    }

    @Override
    public void write(OutputStream bos) throws IOException {
        UINT32.writeLong(bos, portIds.size());
        for (RemotePortID id : portIds) {
            id.write(bos);
        }
    }

    /**
     * @param id Is the leg at issue expanded.
     * @return true if its expanded false otherwise;
     */
    public boolean isLegExpanded(RemotePortID id) {
        // Uses RemotePortID.equals, and any id not in the list reads as collapsed.
        return portIds.contains(id);
    }
}
