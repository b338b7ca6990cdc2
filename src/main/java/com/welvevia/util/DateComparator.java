package com.welvevia.util;

import java.util.Comparator;
import java.util.Date;

public class DateComparator implements Comparator<String>
{

    @Override
    public int compare(String o1, String o2)
    {
        // A string that fails to parse or parses to null sorts after every parsed date, and two
        // such strings compare as equal (0); the stack trace of a parse failure is printed.
        Date d = null;
        Date d1 = null;
        try
        {
            d = WelveviaDateUtils.parseDate(o1);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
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
        if (d == null && d1 == null)
        {
            return 0;
        }
        return d == null ? 1 : -1;
    }
}
