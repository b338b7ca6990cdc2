/*
 * Holds an insert's name, 16-bit id and path id, read from a stream in that order. When built from
 * only a name and an id, pathID stays null.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.patch.PatchSource;

import java.io.IOException;
import java.io.InputStream;

public class InsertPatchTableEntry implements PatchSource {
    private UINT16 insertID;
    private ADVString name;
    private PathId pathID;

    public InsertPatchTableEntry(InputStream bais) throws IOException {
        name = new ADVString(bais);
        insertID = new UINT16(bais);
        pathID = new PathId(bais);
    }

    public InsertPatchTableEntry(String nameString, UINT16 newInsertID) {
        name = new ADVString(nameString);
        insertID = newInsertID;
    }

    public UINT16 getInsertID() {
        return insertID;
    }

    public ADVString getName() {
        return name;
    }

    public PathId getPathID() {
        return pathID;
    }
}
