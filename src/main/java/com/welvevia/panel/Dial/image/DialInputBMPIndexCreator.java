/*
 * Lazily builds the shared 120-entry range table that the delay dial images use.
 * createMaxValueInRange writes 119 upper bounds, and createBMPIndexs turns them into BMPIndex
 * ranges that each start at the prior bound. getBMPIndexs builds the table on its first call and
 * returns the same array afterwards.
 */
package com.welvevia.panel.Dial.image;

import com.welvevia.panel.image.BMPIndex;

public class DialInputBMPIndexCreator {
    private static final int NUM_INDEXS = 120;
    private static BMPIndex[] BMP_INDEXS;
    private static boolean init;

    private static final int MAX_VALUES_IN_RANGE[] = new int[119];

    private static void createBMPIndexs() {
        if (!init) {

            BMP_INDEXS = new BMPIndex[NUM_INDEXS];

            createMaxValueInRange();

            // Entry 0 covers only 0, entry 1 spans 0 to 2000, and entry 119 spans 272000 to
            // 273000.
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
        // Slots 0 to 98 get 2000 to 198000 in steps of 2000, slots 99 to 116 get 200000 to 268000
        // in steps of 4000, and the last two get 272000 and 273000, filling all 119.
        int maxValue = 2000;
        int arrayPos = 0;
        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
        maxValue += 2000;
        arrayPos++;
        for (int index = 0; index < 98; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 2000;
            arrayPos++;
        }
        for (int index = 0; index < 18; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 4000;
            arrayPos++;
        }
        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
        maxValue += 1000;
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
