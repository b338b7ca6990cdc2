package com.welvevia.panel.shelf.image;

import com.welvevia.panel.image.BMPIndex;

/**
 * Creates the indexs used for the pan shelf image strips.
 * It's important that when creating the bmp strips and reading them
 * back in that the indexs are the exact same
 */
public class ShelfBMPIndexCreator {

    /**
     * 29 entries: one fixed entry at -180 and one range for each of the 28 max values, so the max
     * array is one shorter.
     */
    private static final int NUM_INDEXS = 29;
    private static BMPIndex[] BMP_INDEXS;
    private static boolean init = false;
    private static final int[] MAX_VALUES_IN_RANGE = new int[NUM_INDEXS-1];


    private static void createBMPIndexs() {
        if (!init) {
            BMP_INDEXS = new BMPIndex[NUM_INDEXS];

            createMaxValueInRange();

            BMP_INDEXS[0] = new BMPIndex(-180, -180);
            int startMin = -178;

            for (int index = 0; index < MAX_VALUES_IN_RANGE.length; index++) {
                //need to get the next min from the prev max
                int max = MAX_VALUES_IN_RANGE[index];

                BMP_INDEXS[index + 1 ] = new BMPIndex(startMin, MAX_VALUES_IN_RANGE[index]);

                // Each range's min is the previous range's max, so neighbouring ranges share a
                // bound. Entry 1 is (-178, -160) and entry 2 is (-160, -140).
                startMin = max;
            }

            init = true;
        }
    }

    /*
     * Starting at -160:
     * 3 values with a step of 20,
     * then 20 values with a step of 10,
     * then 5 values with a step of 20
     */
    private static void createMaxValueInRange() {
        // Worked values: -160, -140, -120, then -100 to 90, then 100 to 180. 3 + 20 + 5 = 28 fills
        // the array exactly. Changing a count without changing NUM_INDEXS either overruns the
        // array or leaves trailing zeros.
        int maxValue = -160;
        int arrayPos = 0;

        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

        for (int index = 0; index < 3; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 20;

            arrayPos++;
        }

        for (int index = 0; index < 20; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 10;

            arrayPos++;
        }

        for (int index = 0; index < 5; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 20;

            arrayPos++;
        }

        
    }

    /**
     * Builds the table on the first call only. Every later call returns the same shared array.
     */
    public static BMPIndex[] getBMPIndexs() {
        createBMPIndexs();

        return BMP_INDEXS;
    }

    public static void main(String[] args) {
        createBMPIndexs();
    }

}
