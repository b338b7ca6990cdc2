/*
 * Builds 27 recovery ranges on first request from a step table whose step widens as values grow.
 * The first is a zero-width (75,75) range, and the rest cover 75 up to 4000. The upper bounds come
 * from createMaxValueInRange, and each range starts at the previous upper bound, so the ranges
 * join without gaps.
 */
package com.welvevia.panel.CMPDial.image;

import com.welvevia.panel.image.BMPIndex;

public class CMPRecoveryDialBMPIndexCreator
{
    private static final int NUM_INDEXS = 27;
    private static BMPIndex[] BMP_INDEXS;
    private static boolean init;
    /**
     * Twenty-six upper bounds, one for every range after the first.
     */
    private final static int[] MAX_VALUES_IN_RANGE = new int[NUM_INDEXS -1];


    private static void createBMPIndexs(){
        // Guarded by init so the table is built only once.
        if(!init)
        {
        BMP_INDEXS = new BMPIndex[NUM_INDEXS];

        createMaxValueInRange();

        BMP_INDEXS[0] =
                new BMPIndex(75,75);

        // Starts at 75, so the first real range is (75,100), one 25-step below the first bound.
        int startMin = 75;
        for (int index = 0; index < MAX_VALUES_IN_RANGE.length; index++)
        {
            int max = MAX_VALUES_IN_RANGE[index];

            BMP_INDEXS[index +1] =
                new BMPIndex(startMin, MAX_VALUES_IN_RANGE[index]);

            // For example, index 4 has max 200 and startMin 175, which gives (175,200) in slot 5.
            startMin = max;
        }
        init = true;
        }
    }

    /**
     * Fills the bounds in bands: 100, then 125 to 200, 250 to 500, 600 to 1000, 1200 to 2000 and
     * 2400 to 4000. The first bound plus 4, 6, 5, 5 and 5 steps make exactly 26.
     */
    private static void createMaxValueInRange(){
        int maxValue = 100;
        int arrayPos = 0;

        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

        // 4 of 25;
        for (int index = 0; index < 4; index++)
        {
            maxValue += 25;
            MAX_VALUES_IN_RANGE[++arrayPos] = maxValue;
        }

        // 6 of 50
        for (int index = 0; index < 6; index++)
        {
            maxValue += 50;
            MAX_VALUES_IN_RANGE[++arrayPos] = maxValue;
        }

        // 5 of 100
        for (int index = 0; index < 5; index++)
        {
            maxValue += 100;
            MAX_VALUES_IN_RANGE[++arrayPos] = maxValue;
        }

        // 5 of 200
        for (int index = 0; index < 5; index++)
        {
            maxValue += 200;
            MAX_VALUES_IN_RANGE[++arrayPos] = maxValue;
        }

        // 5 of 400
        for (int index = 0; index < 5; index++)
        {
            maxValue += 400;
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
        // Only builds the table; nothing is printed or returned.
        createBMPIndexs();
    }

}
