/*
 * Reads a bit set from a stream through ADVBitSet's constructor and adds no behaviour of its own.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

public class MnPrePostDelayBS extends ADVBitSet
{

    public MnPrePostDelayBS(InputStream bais) throws IOException
    {
        super(bais);
    }

}
