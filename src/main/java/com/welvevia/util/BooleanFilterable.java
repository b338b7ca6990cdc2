/*
 * Gives BooleanFilterer the one boolean it compares against its filter value.
 */
package com.welvevia.util;

public interface BooleanFilterable extends Filterable
{

    boolean getBooleanCriterion();
}
