package com.welvevia.panel.trim.image;

import com.welvevia.panel.image.BMPIndex;

/**
 * Creates the indexs used for the input trim image strips.
 * It's important that when creating the bmp strips and reading them
 * back in that the indexs are the exact same
 */
public class InputTrimBMPIndexCreator {

    /**
     * 121 entries: one fixed entry at -240 plus 120 ranges stepping by 4 up to 240.
     */
    private static final int NUM_INDEXS = 121;
    private static BMPIndex[] BMP_INDEXS;
    private static boolean init = false;
    private static final int[] MAX_VALUES_IN_RANGE = new int[NUM_INDEXS-1];


    private static void createBMPIndexs() {
        if (!init) {
            BMP_INDEXS = new BMPIndex[NUM_INDEXS];

            createMaxValueInRange();

            BMP_INDEXS[0] = new BMPIndex(-240, -240);
            // The first range also starts at -240, so entry 1 is (-240, -236) and shares its min
            // with entry 0.
            int startMin = -240;

            for (int index = 0; index < MAX_VALUES_IN_RANGE.length; index++) {
                //need to get the next min from the prev max
                int max = MAX_VALUES_IN_RANGE[index];

                BMP_INDEXS[index + 1 ] = new BMPIndex(startMin, MAX_VALUES_IN_RANGE[index]);

                startMin = max;
            }

            init = true;
        }
    }

    /*
     * From -236 upwards with a step of 4 = 120 values
     */
    private static void createMaxValueInRange() {
        int maxValue = -236;
        int arrayPos = 0;

        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

        maxValue += 4;
        arrayPos++;


        // The write above plus 119 here fill all 120 slots. The last max is -236 + 119 * 4 = 240.
        for (int index = 0; index < 119; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 4;

            arrayPos++;
        }
    }

    public static BMPIndex[] getBMPIndexs() {
        createBMPIndexs();

        return BMP_INDEXS;
    }

    public static void main(String[] args) {
        createBMPIndexs();
    }

}
