/*
 * Builds, on first request, a static table of 58 BMPIndex entries that cut ids into bands covering
 * -1000 and then -990 to 100. The init flag limits the work to one pass, and getBMPIndexs returns
 * the same array on every call.
 */
package com.welvevia.panel.bar.image;

import com.welvevia.panel.image.BMPIndex;

public class BarBMPIndexCreator {
    private static final int NUM_INDEXS = 58;
    private static BMPIndex[] BMP_INDEXS;
    private static boolean init = false;
    /**
     * Holds one upper bound for each entry after the first, which makes 57 slots.
     */
    private static final int[] MAX_VALUES_IN_RANGE = new int[NUM_INDEXS - 1];

    /**
     * Working out the database ID to BMP index now.
     * 
     */
    private static void createBMPIndexs() {
        if (init == false) {
            BMP_INDEXS = new BMPIndex[NUM_INDEXS];
            createMaxValueInRange();

            // Entry 0 covers only -1000. Each later entry pairs the previous upper bound with its
            // own, so entry 1 is (-990, -950) and entry 2 is (-950, -900).
            BMP_INDEXS[0] = new BMPIndex(-1000, -1000);
            int startMin = -990;
            for (int index = 0; index < MAX_VALUES_IN_RANGE.length; index++) {
                final int max = MAX_VALUES_IN_RANGE[index];

                BMP_INDEXS[index + 1] = new BMPIndex(startMin, MAX_VALUES_IN_RANGE[index]);

                startMin = max;
            }
            init = true;
        }
    }

    /**
     * 
     * Populates MAX_VALUES_IN_RANGE with the max ID value for that index.
     * 
     */
    private static void createMaxValueInRange() {
        // The bounds are stored in runs. The first two are -950 and -900, then there is a jump of
        // 100 to -800. After that come six values 50 apart, ten values 25 apart, ten values 10
        // apart, six values 5 apart and twenty-three values 10 apart, ending at 100. These counts
        // (2+6+10+10+6+23) must total exactly 57, or the array overflows or is left with zeros.
        int maxValue = -950;
        int arrayPos = 0;

        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
        arrayPos++;
        maxValue += 50;

        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
        maxValue += 100;
        arrayPos++;

        for (int index = 0; index < 6; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 50;
            arrayPos++;
        }

        for (int index = 0; index < 10; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 25;
            arrayPos++;
        }

        for (int index = 0; index < 10; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 10;
            arrayPos++;
        }

        for (int index = 0; index <= 5; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 5;
            arrayPos++;
        }

        for (int index = 0; index <= 22; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 10;
            arrayPos++;
        }
    }

    /**
     * @return the BMP_INDEXS
     */
    public static BMPIndex[] getBMPIndexs() {
        createBMPIndexs();
        return BMP_INDEXS;
    }

    public static void main(String[] args) {
        // Builds the table and discards it; it prints nothing.
        createBMPIndexs();
    }
}
