/*
 * Runs a set through each added Filterer in the order they were added, and each one receives the
 * previous one's output. A null input starts from an empty set; any other input is first copied
 * into a new HashSet.
 */
package com.welvevia.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FilterApplier
{
    private final transient List<Filterer> list = new ArrayList<Filterer>();

    public FilterApplier()
    {
    }

    public void addFilter(Filterer filter)
    {
        list.add(filter);
    }

    public Set<Filterable> applyFilter(Set<? extends Filterable> original)
    {
        Set<Filterable> filtered;
        if (original == null)
        {
            filtered = Collections.emptySet();
        }
        else
        {
            filtered = new HashSet<Filterable>(original);
        }
        for(Filterer filterer : list)
        {
            filtered = filterer.filterCollection(filtered);
        }
        return filtered;
    }
}
