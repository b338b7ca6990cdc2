/*
 * Turns a bit set into a colon-separated list of 1-based positions of its set bits. Bits 0 and 2
 * give "1:3", and a set with no bits set gives "-".
 */
package com.welvevia.adv.datatypes;

import java.util.BitSet;

public class MicOpenHelper
{
    public static String getMicOpenDesc(BitSet setting)
    {
        String micOpenString = "";
        // size() is the number of bits allocated rather than the highest set bit, but unset bits
        // add nothing to the string.
        for (int i = 0; i < setting.size(); i++)
        {
            boolean isOpen = setting.get(i);
            if (isOpen)
            {
                if (micOpenString.length() > 0)
                    micOpenString += ":";
                micOpenString += (i + 1);
            }
        }
        if (micOpenString.length() == 0)
        {
            micOpenString = "-";
        }
        return micOpenString;
    }
}
