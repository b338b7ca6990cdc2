/*
 * Lets a collection hand out its keys as a List in its own order.
 */
package com.welvevia.util.collections;

import java.util.List;

public interface OrderedList<K> {
    public List<K> getKeyList();
}
