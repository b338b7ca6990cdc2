/*
 * Orders ADVBoolean values using their own compareTo; a null first argument throws
 * NullPointerException.
 */
package com.welvevia.util;

import com.welvevia.adv.datatypes.ADVBoolean;

import java.util.Comparator;

public class ADVBooleanComparator
    implements Comparator<ADVBoolean>
{

    @Override
    public int compare(ADVBoolean o1, ADVBoolean o2)
    {
        return o1.compareTo(o2);
    }
}
