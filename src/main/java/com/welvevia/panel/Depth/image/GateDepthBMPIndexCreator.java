/*
 * Lazily builds a shared table of 41 ranges for values 0 to 400 in steps of 10. getBMPIndexs runs
 * the build on its first call and returns the same array after that.
 */
package com.welvevia.panel.Depth.image;

import com.welvevia.panel.image.BMPIndex;

public class GateDepthBMPIndexCreator {
    private static final int NUM_INDEXS = 41;
    private static BMPIndex[] BMP_INDEXS;
    private static boolean init;

    private static final int MAX_VALUES_IN_RANGE[] = new int[40];

    private static void createBMPIndexs() {
        if (!init) {

            BMP_INDEXS = new BMPIndex[NUM_INDEXS];

            createMaxValueInRange();

            // Entry 0 covers only 0, and each later entry starts at the previous upper bound, so
            // entry 1 is 0 to 10 and entry 40 is 390 to 400.
            BMP_INDEXS[0] = new BMPIndex(0, 0);

            int startMin = 0;

            for (int index = 0; index < MAX_VALUES_IN_RANGE.length; index++) {
                int max = MAX_VALUES_IN_RANGE[index];

                BMP_INDEXS[index + 1] = new BMPIndex(startMin, MAX_VALUES_IN_RANGE[index]);

                startMin = max;
            }

            init = true;

        }
    }

    private static void createMaxValueInRange() {
        int maxValue = 10;
        int arrayPos = 0;
        for (int index = 0; index < 40; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 10;
            arrayPos++;
        }
    }

    public static BMPIndex[] getBMPIndexs() {
        createBMPIndexs();
        return BMP_INDEXS;
    }


    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // Only builds the table; nothing is printed or returned.
        createBMPIndexs();
    }

}
