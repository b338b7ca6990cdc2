/*
 * Read-only record decoded from a stream: a PathId, a RemotePortID, then a selected layer,
 * sub-layer, input choice, insert index and leg index.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PatchingShortcutSelectStructure implements ADVData {
    
    private PathId pathId;
    private RemotePortID remotePortID;
    private int selectedLayer;
    private short subLayer;
    private short input1Or2;
    private long insertIndex;
    private int legIndex;
    
    /**
     * Field order here is the wire order. Each nested type reads its own part first, and the later
     * reads assume those parts consumed exactly their own bytes.
     */
    public PatchingShortcutSelectStructure(InputStream bais) throws IOException {
        pathId = new PathId(bais);
        remotePortID = new RemotePortID(bais);
        selectedLayer = UINT16.getInt(bais);
        // Each unsigned byte is stored in a short, so it keeps its full 0 to 255 range without
        // going negative.
        subLayer = UINT8.getShort(bais);
        input1Or2 = UINT8.getShort(bais);
        // An unsigned 32-bit value is kept in a long so values above Integer.MAX_VALUE stay
        // positive.
        insertIndex = UINT32.getLong(bais);
        legIndex = UINT16.getInt(bais);
    }

    public void write(OutputStream outputStream) throws IOException {
    }

    public PathId getPathId() {
        return pathId;
    }

    public RemotePortID getRemotePortID() {
        return remotePortID;
    }

    public int getSelectedLayer() {
        return selectedLayer;
    }

    public short getInput1Or2() {
        return input1Or2;
    }

    public long getInsertIndex() {
        return insertIndex;
    }

    public int getLegIndex() {
        return legIndex;
    }

    public short getSubLayer() {
        return subLayer;
    }
}
