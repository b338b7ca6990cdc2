/*
 * Builds a shared table of 60 value ranges that the opposite fader images use to turn a control
 * value into a frame index. The first call to getBMPIndexs fills the list of upper bounds and then
 * chains them into ranges. The table is stored in static fields guarded by the init flag, so later
 * calls return the same array. The ranges run from -1000 up to 100, with steps of 100, 25 and 20
 * at the low end and steps of 6 or 7 near the top.
 */
package com.welvevia.panel.oppositefader.image;

import com.welvevia.panel.image.BMPIndex;

public class OppositeFaderImageCreator {

    private final static int NUM_INDEXS = 60;
    private static BMPIndex[] BMP_INDEXS;
    private static boolean init = false;
    /**
     * Holds exactly 59 upper bounds, one for each range after the first entry.
     * createMaxValueInRange writes 1 + 2 + 8 + 15 + 33 = 59 slots, so adding a step without
     * growing NUM_INDEXS overruns the array.
     */
    private static final int[] MAX_VALUES_IN_RANGE = new int[NUM_INDEXS - 1];


    /**
     * Entry 0 is the single point -1000. Each later entry i+1 runs from the previous upper bound
     * to MAX_VALUES_IN_RANGE[i]: entry 1 is -1000..-900, entry 2 is -900..-800, and entry 59 is
     * 94..100. Neighbouring ranges share an endpoint.
     */
    private static void createBMPIndexs() {
        if (!init) {
            BMP_INDEXS = new BMPIndex[NUM_INDEXS];

            int index = 0;
            int max;

            // The upper bounds must exist before the loop reads them.
            createMaxValueInRange();

            BMP_INDEXS[index] = new BMPIndex(-1000, -1000);

            int startMin = -1000;

            for (index = 0; index < MAX_VALUES_IN_RANGE.length; index++) {
                max = MAX_VALUES_IN_RANGE[index];

                BMP_INDEXS[index + 1] = new BMPIndex(startMin, MAX_VALUES_IN_RANGE[index]);

                // Carries this upper bound forward as the next range's lower bound, which keeps
                // the ranges contiguous with no gaps.
                startMin = max;
            }
            // Set only after the array is filled, so every later call returns the same table
            // unchanged.
            init = true;
        }
    }

    /**
     * Fills in the upper bound of each value range, with coarse steps at the
     * bottom of the scale and finer steps towards the top.
     */
    private static void createMaxValueInRange() {
        // The running bound is written before it is stepped. The first slots are -900, -800 and
        // -700; eight steps of 25 give -600 to -425; fifteen steps of 20 give -400 to -120.
        int maxValue = -900;
        int arrayPos = 0;

        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

        maxValue +=100;
        arrayPos++;

        for (int index = 0; index < 2; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue +=100;
            arrayPos++;
        }

        for (int index = 0; index < 8; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 25;
            arrayPos++;
        }
        for (int index = 0; index < 15; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 20;
            arrayPos++;
        }
        // From -100 on, steps of 6 and 7 alternate. The slots are -100, -94, -88, -81 and so on,
        // passing -6 and 0 and then 6 and 13.
        for (int index = 0; index < 2; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 6;
            arrayPos++;
        }
        for (int index = 0; index < 1; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 7;
            arrayPos++;
        }
        for (int index = 0; index < 3; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 6;
            arrayPos++;
        }
        for (int index = 0; index < 1; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 7;
            arrayPos++;
        }
        for (int index = 0; index < 3; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 6;
            arrayPos++;
        }
        for (int index = 0; index < 1; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 7;
            arrayPos++;
        }
        for (int index = 0; index < 3; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 6;
            arrayPos++;
        }
        for (int index = 0; index < 1; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 7;
            arrayPos++;
        }
        for (int index = 0; index < 2; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 6;
            arrayPos++;
        }
        for (int index = 0; index < 1; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 7;
            arrayPos++;
        }
        for (int index = 0; index < 3; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 6;
            arrayPos++;
        }
        for (int index = 0; index < 1; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 7;
            arrayPos++;
        }
        for (int index = 0; index < 3; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 6;
            arrayPos++;
        }
        for (int index = 0; index < 1; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 7;
            arrayPos++;
        }
        for (int index = 0; index < 3; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 6;
            arrayPos++;
        }
        for (int index = 0; index < 1; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 7;
            arrayPos++;
        }
        // The last three slots are 88, 94 and 100, which fills index 58, the final one.
        for (int index = 0; index < 3; index++) {

            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;

            maxValue += 6;
            arrayPos++;
        }
    }

    /**
     * Builds the table on first use, so callers need no separate setup call.
     */
    public static BMPIndex[] getBMPIndexs() {

        createBMPIndexs();

        return BMP_INDEXS;
    }

    /**
     * Only builds the table and discards it; it prints nothing.
     */
    public static void main(String[] args) {
        OppositeFaderImageCreator.createBMPIndexs();
    }
}
