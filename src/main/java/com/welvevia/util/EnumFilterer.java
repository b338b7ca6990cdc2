/*
 * Removes items from a set by the enum value of each EnumFilterable item. A value is dropped when
 * its ordinal lies before firstEnum or after lastEnum, or when enumSet lacks it, and each limit
 * applies only when it is non-null. Nothing is removed unless setFilterOn(true) was called. Items
 * that are not EnumFilterable always pass.
 */
package com.welvevia.util;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

public class EnumFilterer<E extends Enum<E>> implements Filterer
{
    private E firstEnum;
    private E lastEnum;
    private EnumSet<E> enumSet;
    private boolean filterOn;

    public boolean isFilterOn()
    {
        return filterOn;
    }

    @Override
    public void setFilterOn(boolean filterState)
    {
        this.filterOn = filterState;
    }

    public void setFirstEnum(E firstEnum)
    {
        this.firstEnum = firstEnum;
    }

    public void setLastEnum(E lastEnum)
    {
        this.lastEnum = lastEnum;
    }

    public void setEnumSet(EnumSet<E> enumSet)
    {
        this.enumSet = enumSet;
    }

    @Override
    public Set<Filterable> filterCollection(Set<? extends Filterable > entries)
    {
        // Works on a copy, so the input set is left as it was; removals go to the copy while the
        // loop reads the original, so the loop never modifies the set it iterates.
        Set<Filterable> dest = new HashSet<Filterable>(entries);
        for (Filterable rawItem : entries)
        {
            if (rawItem instanceof EnumFilterable && isFilterOn())
            {
                filterRawItem(rawItem, dest);
            }
        }
        return dest;
    }

    public E getFirstEnum()
    {
        return firstEnum;
    }

    public E getLastEnum()
    {
        return lastEnum;
    }

    public EnumSet<E> getEnumSet()
    {
        return enumSet;
    }

    @SuppressWarnings("unchecked")
    private void filterRawItem(Filterable rawItem, Set<Filterable> dest)
    {
        EnumFilterable item = (EnumFilterable) rawItem;
        if (getFirstEnum() != null)
        {
            // The bounds are inclusive: with firstEnum at ordinal 2 and lastEnum at ordinal 4,
            // ordinals 2 to 4 stay and 1 or 5 are removed.
            if (item.getEnumCriterion().ordinal() < getFirstEnum().ordinal())
            {
                dest.remove(item);
            }
        }
        if (getLastEnum() != null)
        {
            if (item.getEnumCriterion().ordinal() > getLastEnum().ordinal())
            {
                dest.remove(item);
            }
        }
        if (getEnumSet() != null)
        {
            if (!getEnumSet().contains(item.getEnumCriterion()))
            {
                dest.remove(item);
            }
        }
    }
}
