package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

/**
 * The data of a single fader strip. It has the wire form of the B layer of a dual fader strip: the
 * bargraph meter source, then a UINT32 count of UINT32 time slots.
 */
public class FaderStrip extends DualFaderStripBLayer {

    public FaderStrip(InputStream bais) throws IOException {
        super(bais);
    }
}
