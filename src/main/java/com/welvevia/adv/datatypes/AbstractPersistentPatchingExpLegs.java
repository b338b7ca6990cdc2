/*
 * Holds the remote port IDs of expanded legs, read as a UINT32 count followed by that many
 * RemotePortID records and written back the same way. A leg counts as expanded when an equal ID is
 * in the list.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Indicates which expanded legs the desk has open.
 */
public abstract class AbstractPersistentPatchingExpLegs implements ADVData {

    private final List<RemotePortID> remotePortIds;

    public AbstractPersistentPatchingExpLegs(List<RemotePortID> remotePortIDs) {
        // The given list is kept by reference, so later changes the caller makes to it show
        // through isLegExpanded.
        this.remotePortIds = remotePortIDs;
    }

    public AbstractPersistentPatchingExpLegs(InputStream bais) throws IOException {
        remotePortIds = new ArrayList<>();
        long remotePortIdsCount = UINT32.getLong(bais);
        for (int index = 0; index < remotePortIdsCount; index++) {
            remotePortIds.add(new RemotePortID(bais));
        }
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        UINT32.writeLong(outputStream, remotePortIds.size());
        for (RemotePortID port : remotePortIds) {
            port.write(outputStream);
        }
    }


    public boolean isLegExpanded(RemotePortID remotePortID) {
        return remotePortIds.contains(remotePortID);
    }
}
