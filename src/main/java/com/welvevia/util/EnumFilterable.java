/*
 * Gives a filterable item the enum value that EnumFilterer checks.
 */
package com.welvevia.util;

public interface EnumFilterable<E extends Enum<E>> extends Filterable
{
    E getEnumCriterion();
}
