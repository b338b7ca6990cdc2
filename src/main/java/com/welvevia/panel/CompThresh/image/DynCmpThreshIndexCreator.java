/*
 * Builds a table of 121 value ranges spanning -200 to 200, lazily and only once.
 * createMaxValueInRange writes the upper bounds, and createBMPIndexs chains them into BMPIndex
 * entries. getBMPIndexs triggers the build before returning the shared array.
 */
package com.welvevia.panel.CompThresh.image;

import com.welvevia.panel.image.BMPIndex;

public class DynCmpThreshIndexCreator {
    private static final int NUM_INDEXS = 121;
    private static BMPIndex[] BMP_INDEXS;
    private static boolean init;

    private static final int MAX_VALUES_IN_RANGE[] = new int[120];

    private static void createBMPIndexs() {
        if (!init) {

            BMP_INDEXS = new BMPIndex[NUM_INDEXS];

            createMaxValueInRange();

            // Entry 0 covers only -200, and each later entry starts at the previous upper bound,
            // so entry 1 runs -200 to -197 and entry 120 runs 197 to 200.
            BMP_INDEXS[0] = new BMPIndex(-200, -200);
            int startMin = -200;

            for (int index = 0; index < MAX_VALUES_IN_RANGE.length; index++) {
                int max = MAX_VALUES_IN_RANGE[index];


                BMP_INDEXS[index + 1] = new BMPIndex(startMin, MAX_VALUES_IN_RANGE[index]);

                startMin = max;
            }

            init = true;

        }
    }

    private static void createMaxValueInRange() {
        // The steps 4, 3, 3 repeat, giving -197, -193, -190, -187, -183 and so on, a gain of 10
        // every three slots.
        int maxValue = -197;
        int arrayPos = 0;
        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
        for (int index = 0; index < 39; index++) {
            maxValue += 4;
            arrayPos++;
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 3;
            arrayPos++;
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 3;
            arrayPos++;
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

        }
        // After 39 rounds arrayPos is 117 and maxValue is 193, so these two steps write 197 and
        // 200 into slots 118 and 119, the last of the 120.
        maxValue += 4;
        arrayPos++;
        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
        maxValue += 3;
        arrayPos++;
        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

    }

    public static BMPIndex[] getBMPIndexs() {
        createBMPIndexs();
        return BMP_INDEXS;
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        createBMPIndexs();
    }

}
