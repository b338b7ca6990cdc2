/*
 * Reads a UINT32 count followed by that many OwnershipElement records, which consume the stream
 * one after another. write() emits nothing, and two stacks are equal when their element lists
 * match in order.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class OwnershipStack implements ADVData {

    private List<OwnershipElement> vectorOwnerships = new ArrayList<OwnershipElement>();

    public OwnershipStack(InputStream bais) throws IOException {
        long ownershipVectorLength = new UINT32(bais).getValue();
        // Each element reads exactly its own bytes, so the next element starts where the previous
        // one stopped.
        for(long x = 0; x < ownershipVectorLength; ++x) {
            vectorOwnerships.add(new OwnershipElement(bais));
        }
    }

    public List<OwnershipElement> getVectorOwnerships() {
        return vectorOwnerships;
    }

    @Override
    public void write(OutputStream baos) throws IOException {
        //not used
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        OwnershipStack that = (OwnershipStack) o;

        if(vectorOwnerships != null ? !vectorOwnerships.equals(that.vectorOwnerships) : that.vectorOwnerships != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the list, matching the list comparison in equals.
        return vectorOwnerships != null ? vectorOwnerships.hashCode() : 0;
    }
}
