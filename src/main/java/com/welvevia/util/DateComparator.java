package com.welvevia.util;

import java.util.Comparator;
import java.util.Date;

public class DateComparator implements Comparator<String>
{

    @Override
    public int compare(String o1, String o2)
    {
        // If either string fails to parse or parses to null, the two compare as equal (0) and the
        // stack trace is printed.
        Date d = null;
        Date d1 = null;
        try
        {
            d = WelveviaDateUtils.parseDate(o1);
            d1 = WelveviaDateUtils.parseDate(o2);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        if (d != null && d1 != null)
        {
            return d.compareTo(d1);
        }
        return 0;
    }
}
