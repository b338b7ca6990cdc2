/*
 * Contract for a filter step: it transforms a set and can be switched on or off.
 */
package com.welvevia.util;

import java.util.Set;

public interface Filterer
{
    Set<Filterable> filterCollection(Set<? extends Filterable> set);

    void setFilterOn(boolean filterState);

}
