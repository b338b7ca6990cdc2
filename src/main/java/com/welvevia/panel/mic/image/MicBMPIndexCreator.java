/*
 * Lazily builds, then returns, a fixed table of 97 BMPIndex ranges in steps of 10 starting at
 * -180. It follows the same scheme as the line-input table but reaches higher, and later calls
 * return the same array.
 */
package com.welvevia.panel.mic.image;

import com.welvevia.panel.image.BMPIndex;

public class MicBMPIndexCreator {

    private static final int NUM_INDEXS = 97;
    private static BMPIndex[] BMP_INDEXS;

    private static boolean init = false;

    /**
     * Holds the upper bounds -170 up to 780 in steps of 10: 96 values, one for each range after
     * the first.
     */
    private static final int[] MAX_VALUES_IN_RANGE = new int[NUM_INDEXS - 1];

    private static void createBMPIndexs() {
        if (! init) {
            BMP_INDEXS = new BMPIndex[NUM_INDEXS];
            createMaxValueInRange();
            // Entry 0 is the single point -180. Each later entry runs from the previous upper
            // bound to the next one, so entry 1 is (-180, -170) and the last entry, 96, is (770,
            // 780).
            BMP_INDEXS[0] = new BMPIndex(-180, -180);
            int startMin = -180;
            for (int index=0; index < MAX_VALUES_IN_RANGE.length; index++) {
                int max = MAX_VALUES_IN_RANGE[index];
                BMP_INDEXS[index+1] = new BMPIndex(startMin, MAX_VALUES_IN_RANGE[index]);
                startMin = max;
            }

            init = true;
        }
    }

    private static void createMaxValueInRange() {
        int maxValue = -170;
        int arrayPos = 0;
        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
        maxValue += 10;
        arrayPos++;

        // The first value plus 95 loop passes fill all 96 slots exactly.
        for (int index=0; index < 95; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 10;
            arrayPos++;
        }

    }


    public static BMPIndex[] getBMPIndexs() {
        createBMPIndexs();
        return MicBMPIndexCreator.BMP_INDEXS;
    }


    public static void main(String[] args) {
        createBMPIndexs();
    }

}
