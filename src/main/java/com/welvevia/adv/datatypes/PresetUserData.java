/*
 * Wraps an ownership stack read from the stream and exposes its ownership elements as a list;
 * equality and hashing come from the stack alone.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class PresetUserData implements ADVData {

    private OwnershipStack ownershipStack;

    public PresetUserData(InputStream inputStream) throws IOException {
        ownershipStack = new OwnershipStack(inputStream);
    }

    public List<OwnershipElement> getOwnershipList() {
        return ownershipStack.getVectorOwnerships();
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final PresetUserData that = (PresetUserData) o;

        // Equal stacks make equal objects, and hashCode uses the same stack, so the two stay
        // consistent.
        return ownershipStack.equals(that.ownershipStack);

    }

    @Override
    public int hashCode() {
        return ownershipStack.hashCode();
    }
}
