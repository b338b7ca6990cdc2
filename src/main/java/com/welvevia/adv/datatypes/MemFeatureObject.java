/*
 * One memory feature record, read from a stream as a numeric id, a uuid string, a feature id
 * string, a fader selection id and a path id, in that order. write emits the same fields in the
 * same order, and the getters return the wrapper objects themselves.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MemFeatureObject implements ADVData {

    private UINT64 id;
    private ADVString uuid;
    private ADVString featureId;
    private UINT8 faderSelectionId;
    private PathId pathId;

    public MemFeatureObject(InputStream bais) throws IOException {
        id = new UINT64(bais);
        uuid = new ADVString(bais);
        featureId = new ADVString(bais);
        faderSelectionId = new UINT8(bais);
        pathId = new PathId(bais);
    }

    public void write(OutputStream out) throws IOException {
        id.write(out);
        uuid.write(out);
        featureId.write(out);
        faderSelectionId.write(out);
        pathId.write(out);
    }

    public ADVString getUuid() {
        return uuid;
    }

    public UINT64 getId() {
        return id;
    }

    public ADVString getFeatureId() {
        return featureId;
    }

    public UINT8 getFaderSelectionId() {
        return faderSelectionId;
    }

    public PathId getPathId() {
        return pathId;
    }
}
