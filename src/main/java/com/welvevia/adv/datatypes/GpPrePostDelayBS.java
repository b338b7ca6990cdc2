package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

/**
 * Defines which of the Master GPs are conns from pre-delay and which are from post-delay.
 *
 */
public class GpPrePostDelayBS extends ADVBitSet {

    public GpPrePostDelayBS(InputStream bais) throws IOException {
        super(bais);
    }

}
