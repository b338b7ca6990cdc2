/*
 * Wraps a single bit set, read from the stream at construction and exposed as a public final
 * field.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

/**
 *         Send position bit set.
 */
public class PrePostDelayBS {
    public final ADVBitSet SendPosition;

    public PrePostDelayBS(final InputStream bais) throws IOException {
        SendPosition = new ADVBitSet(bais);
    }
}
