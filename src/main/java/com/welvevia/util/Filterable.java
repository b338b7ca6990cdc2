/*
 * Marker type for the items that Filterer implementations accept and return.
 */
package com.welvevia.util;

public interface Filterable
{

}
