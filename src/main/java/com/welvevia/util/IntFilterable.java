/*
 * Extends Filterable with an int criterion that implementers supply.
 */
package com.welvevia.util;

public interface IntFilterable extends Filterable{
    int getIntCriterion();
}
