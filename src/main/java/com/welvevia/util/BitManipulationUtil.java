/*
 * Splits an int into nibbles: bits 0–3 and bits 4–7, each 0–15; e.g. 0xAB gives 11 and 10.
 */
package com.welvevia.util;

public class BitManipulationUtil
{
    public static int bottomNibbler(int value)
    {
        // get the bits1->4
        int bitVal = value & 0x0F;
        return bitVal;
    }

    public static int bits5To8Nibbler(int value)
    {
        int bitVal = (value >> 4) & 0x0F;
        return bitVal;
    }
}
