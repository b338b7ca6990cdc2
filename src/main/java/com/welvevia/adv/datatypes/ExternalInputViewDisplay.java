/*
 * Reads external input view entries from the desk into a list, keeping them in wire order.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * An unsigned 32-bit count followed by that many ExternalInputViewEntry records back to back.
 */
public class ExternalInputViewDisplay implements ADVData {

    private final List<ExternalInputViewEntry> views = new ArrayList<>();

    public ExternalInputViewDisplay(InputStream bais) throws IOException {
        // The count is read as an unsigned long, so a count of zero reads nothing and leaves the
        // list empty.
        for (long count = UINT32.getLong(bais); count > 0; count--) {
            views.add(new ExternalInputViewEntry(bais));
        }
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }
}
