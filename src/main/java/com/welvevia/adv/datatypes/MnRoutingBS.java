/*
 * Reads a routing bit set for 16 mains. Bits 0-15 hold each main's routing, bits 16-31 its master
 * routing, and bits from 32 its spill routing. A main counts as routed only when both its routing
 * bit and its master bit are set.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

public class MnRoutingBS extends AbstractRoutingBS
{
    private static final int NUMBER_OF_MAINS = 16;
    private static final int MAIN_MASTER_ROUTING_START_BIT = NUMBER_OF_MAINS;
    private static final int MAIN_SPILL_ROUTING_START_BIT = 32;


    public MnRoutingBS(InputStream inputStream) throws IOException
    {
        super(inputStream);
    }

    /**
     * Index 3 checks bits 3 and 19, and is true only if both are set.
     */
    public boolean getRouting(int index)
    {
        return get(index) && getMasterRouting(index);
    }

    private boolean getMasterRouting(int index)
    {
        return get(MAIN_MASTER_ROUTING_START_BIT + index);
    }

    public boolean isRoutedBySpill(int index)
    {
        return get(MAIN_SPILL_ROUTING_START_BIT + index);
    }

    /**
     * Reports whether any of the three states for one main differs from the other set's.
     */
    public boolean hasChanged(MnRoutingBS mnRoutingBS, int index)
    {
        return getRouting(index) != mnRoutingBS.getRouting(index) ||
               getMasterRouting(index) != mnRoutingBS.getMasterRouting(index) ||
               isRoutedBySpill(index) != mnRoutingBS.isRoutedBySpill(index);

    }

    /**
     * Returns the number of mains (16), not the number of bits held, which runs past 32 for the
     * spill flags.
     */
    @Override
    public int size()
    {
        return NUMBER_OF_MAINS;
    }
}
