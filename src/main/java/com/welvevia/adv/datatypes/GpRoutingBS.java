/*
 * Reads a routing bitset from a stream as three bands of 48 group bits, starting at bits 0, 48 and
 * 96. size reports the group count, not the bit count.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

/**
 * Group routing bitset.
 *
 */
public class GpRoutingBS extends AbstractRoutingBS {
    private static final int NUMBER_OF_GROUPS = 48;
    private static final int GROUP_MASTER_ROUTING_START_BIT = 48;
    private static final int GROUP_SPILL_ROUTING_START_BIT = 96;

    public GpRoutingBS(InputStream inputStream) throws IOException {
        super(inputStream);
    }

    /**
     * A group counts as routed only when both its first-band bit and its master bit are set; for
     * example, group 5 needs bits 5 and 53.
     */
    public boolean getGroupRouting(int groupIndex) {
        return get(groupIndex) && getGroupMasterRouting(groupIndex);
    }

    private boolean getGroupMasterRouting(int groupIndex) {
        return get(GROUP_MASTER_ROUTING_START_BIT + groupIndex);
    }

    public boolean isRoutedBySpill(int groupIndex) {
        return get(GROUP_SPILL_ROUTING_START_BIT + groupIndex);
    }

    /**
     * Compares one group index across two bitsets on all three readings.
     */
    public boolean hasChanged(GpRoutingBS gpRoutingBS, int index) {
        return getGroupRouting(index) != gpRoutingBS.getGroupRouting(index) ||
                getGroupMasterRouting(index) != gpRoutingBS.getGroupMasterRouting(index) ||
                isRoutedBySpill(index) != gpRoutingBS.isRoutedBySpill(index);
    }

    @Override
    public int size() {
        return NUMBER_OF_GROUPS;
    }
}
