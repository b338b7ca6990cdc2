/*
 * Builds a static table of 57 BMPIndex value ranges once, lazily, on the first call to
 * getBMPIndexs, and returns the same array on every later call. Entry 0 is the single value 20.
 * The other 56 entries run from 21 up to 20000, with step sizes that grow as the values grow.
 */
package com.welvevia.panel.freq.image;

import com.welvevia.panel.image.BMPIndex;

/**
 * This is in-use for the EQ and
 * Side chain images.
 * 
 */
public class FreqBmpIndexCreator {
    private static final int NUM_INDEXS = 57;

    private static BMPIndex[] BMP_INDEXS;

    private static boolean init;

    /**
     * Upper ends of the 56 entries after entry 0, filled by createMaxValueInRange; its length sets
     * how many entries the loop builds.
     */
    private static final int[] MAX_VALUES_IN_RANGE = new int[56];

    private static void createBMPIndexs() {
        if (!init) {
            BMP_INDEXS = new BMPIndex[NUM_INDEXS];
            createMaxValueInRange();
            BMP_INDEXS[0] = new BMPIndex(20, 20);
            // Each entry starts at the previous entry's upper end, so neighbours share a boundary:
            // entry 1 is (21, 25), entry 2 (25, 30), entry 3 (30, 35), and entry 56 is (19000,
            // 20000).
            int startMin = 21;
            for (int index = 0; index < MAX_VALUES_IN_RANGE.length; index++) {
                int max = MAX_VALUES_IN_RANGE[index];
                BMP_INDEXS[index + 1] = new BMPIndex(startMin, MAX_VALUES_IN_RANGE[index]);
                startMin = max;
            }
            init = true;
        }

    }

    private static void createMaxValueInRange() {
        // Fills the array in runs with fixed steps: 25, then 30 to 45 by 5, 50 to 90 by 10, 100 to
        // 175 by 25, 200 to 450 by 50, 500 to 900 by 100, 1000 to 1750 by 250, 2000 to 9500 by
        // 500, and 10000 to 20000 by 1000. The run lengths 1+4+5+4+6+5+4+16+11 add up to exactly
        // 56, so changing a run count either overflows the array or leaves zeros at its end.
        int maxValue = 25;
        int arrayPos = 0;
        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
        maxValue += 5;
        arrayPos++;
        for (int index = 0; index < 4; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 5;
            arrayPos++;
        }

        for (int index = 0; index < 5; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 10;
            arrayPos++;
        }

        for (int index = 0; index < 4; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 25;
            arrayPos++;
        }

        for (int index = 0; index < 6; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 50;
            arrayPos++;
        }

        for (int index = 0; index < 5; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 100;
            arrayPos++;
        }

        for (int index = 0; index <= 3; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 250;
            arrayPos++;
        }

        for (int index = 0; index <= 15; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 500;
            arrayPos++;
        }
        for (int index = 0; index <= 10; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 1000;
            arrayPos++;
        }
    }

    public static BMPIndex[] getBMPIndexs() {
        createBMPIndexs();
        return BMP_INDEXS;
    }

    /**
     * Only builds the table and produces no output.
     */
    public static void main(String[] args) {
        createBMPIndexs();
    }
}
