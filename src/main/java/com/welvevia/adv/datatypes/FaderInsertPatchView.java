/*
 * Decodes one fader's insert patch view from a stream in a fixed order. It reads the path id,
 * name, label, a skipped 32-bit value, the clone flag and a skipped flag, then a counted run of
 * FaderInsertPatchTableEntry rows, the layer, another skipped flag and a remote network name.
 * Everything is read in the constructor and afterwards only exposed through getters.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class FaderInsertPatchView {
    private PathId pathID;
    private ADVString name;
    private ADVString label;
    private ADVBoolean clone;
    private ArrayList<FaderInsertPatchTableEntry> patchTableEntries;
    private UINT8 layer;
    private String remoteNetworkName;


    public FaderInsertPatchView(InputStream bais) throws IOException {
        pathID                      = new PathId(bais);
        name               = new ADVString(bais);
        label               = new ADVString(bais);
        // unused value, read to advance the stream
        INT32.getInt(bais);
        clone = new ADVBoolean(bais);
        // future boolean, unused
        new ADVBoolean(bais);
        INT32 noOfPatchTableEntries = new INT32(bais);

        patchTableEntries = new ArrayList<FaderInsertPatchTableEntry>();
        // A count of zero or below reads no entries; each entry consumes its own fields from the
        // same stream, so a misread entry shifts every later field.
        for (long i = 0; i < noOfPatchTableEntries.getValue(); i++) {
            patchTableEntries.add(new FaderInsertPatchTableEntry(bais));
        }
        layer =                      new UINT8(bais);
        // alternate input, unused
        new ADVBoolean(bais);
        // Kept as a plain String, while name and label stay as ADVString until asked for.
        remoteNetworkName = new ADVString(bais).getStringData();

    }

    public PathId getPathID() {
        return pathID;
    }

    public String getName() {
        return name.getStringData();
    }

    public ArrayList<FaderInsertPatchTableEntry> getPatchTableEntries() {
        return patchTableEntries;
    }

    public int getLayer() {
        return layer.getValue();
    }

    public String getLabel() {
        return label.getStringData();
    }

    public boolean isClone() {
        return clone.getValue();
    }

    public String getRemoteNetworkName() {
        return remoteNetworkName;
    }
}
