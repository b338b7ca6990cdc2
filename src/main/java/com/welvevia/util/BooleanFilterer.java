package com.welvevia.util;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Selects the members of a collection on the basis of a given boolean
 * value. Different subclasses can be created each looking for different
 * boolean properties but they should all share a common filter value
 * which determines if the property should be true or false to leave
 * member in the filtered set
 */
public class BooleanFilterer implements Filterer
{
    // functional data

    /**
     * The filter value
     */

    private transient boolean filter;

    /**
     * is a filter in operation?
     */
    private boolean filterOn;

    /**
     * Creates a new BooleanFilterer object.
     */

    public BooleanFilterer()
    {
    }

    /**
     * Set the filter value
     *
     * @param filterState The value to filter on. Only objects whose
     *                    context has this value remain in the filtered set.
     */

    public void setFilter(boolean filterState)
    {
        filter = filterState;
    }

    /**
     * Filter a set using the current filter value.
     * The original set is unchanged but the returned set is
     * reduced to contain only those members whose boolean property
     * is the same as the filter value.
     *
     * @param entries The set to filter. This set should contain only
     *          BooleanFilterable objects so that the filter can match objects
     *          true or false boolean property with the filter value.
     *
     * @return A Set of Filterable containing the reults of this
     *         filter operation.
     */

    public Set<Filterable> filterCollection(Set<? extends Filterable> entries)
    {
        //TODO :The parameter of this should be Set<? extends BooleanFilterable>
        Set<Filterable> filtered = new HashSet<Filterable>(entries);

        for (Iterator i = entries.iterator(); i.hasNext(); )
        {
            Object o = i.next();
            if (o instanceof BooleanFilterable)
            {
                BooleanFilterable bf = (BooleanFilterable) o;
                if (isFilterOn())
                {
                    // This parses as (!criterion) == filter, so an entry is removed when its
                    // criterion differs from the filter value. Only matching entries remain.
                    if (!bf.getBooleanCriterion() == filter)
                    {
                        // Removal goes by equals and hashCode, so an equal object from the copy is
                        // removed.
                        filtered.remove(bf);
                    }
                }
            }
        }
        return filtered;
    }


    /**
     * filterOn starts false, so a new filterer returns every entry until this is set.
     */
    public void setFilterOn(boolean filterOn)
    {
        this.filterOn = filterOn;
    }

    public boolean isFilterOn()
    {
        return filterOn;
    }
}
