/*
 * Builds 41 gate delay ranges lazily on first request. The first is a zero-width (0,0) range,
 * followed by forty 25-wide steps from 0 up to 1000.
 */
package com.welvevia.panel.CMPDial.image;

import com.welvevia.panel.image.BMPIndex;

public class CMPGateDelayDialBMPIndexCreator
{
    private static final int NUM_INDEXS = 41;
    private static BMPIndex[] BMP_INDEXS;
    private static boolean init;
    /**
     * Holds the forty upper bounds 25, 50, ..., 1000 in ascending order.
     */
    private final static int[] MAX_VALUES_IN_RANGE = new int[NUM_INDEXS -1];


    private static void createBMPIndexs()
    {
        // The init flag keeps the array from being rebuilt; it is set only after every slot has
        // been filled.
        if(!init)
        {
            BMP_INDEXS = new BMPIndex[NUM_INDEXS];

            createMaxValueInRange();

            BMP_INDEXS[0] = new BMPIndex(0,0);
            int startMin = 0;
            for (int index = 0; index < MAX_VALUES_IN_RANGE.length; index++)
            {
                int max = MAX_VALUES_IN_RANGE[index];

                // Each range starts where the last one ended, so index 0 gives (0,25) in slot 1
                // and index 39 gives (975,1000) in slot 40.
                BMP_INDEXS[index +1] = new BMPIndex(startMin, MAX_VALUES_IN_RANGE[index]);

                startMin = max;
            }
            init = true;
        }
    }

    private static void createMaxValueInRange()
    {
        int maxValue = 25;
        int arrayPos = 0;

        // The first bound is set before the loop, and the loop's 39 steps fill slots 1 to 39, so
        // the 40-slot array is filled exactly.
        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

        // 39 of 25;
        for (int index = 0; index < 39; index++)
        {
            maxValue += 25;
            MAX_VALUES_IN_RANGE[++arrayPos] = maxValue;
        }
    }

    public static BMPIndex[] getBMPIndexs()
    {
        createBMPIndexs();
        return BMP_INDEXS;
    }

    public static void main(String[] args)
    {
        // Only builds the ranges; it prints nothing.
        createBMPIndexs();
    }

}
