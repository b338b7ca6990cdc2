/*
 * Lazily builds a static table of 121 BMPIndex value ranges covering -180 to 180, and getBMPIndexs
 * returns the same array after the first call. Entry 0 is the single value -180. Each later entry
 * runs from the previous upper end to its own, and most entries are 2 or 4 wide.
 */
package com.welvevia.panel.gain.image;

import com.welvevia.panel.image.BMPIndex;

public class GainBMPIndexCreator {
    private static final int NUM_INDEXS = 121;

    private static BMPIndex[] BMP_INDEXS;

    private static boolean init;

    private static final int[] MAX_VALUES_IN_RANGE = new int[120];

    private static void createBMPIndexs() {
        if (!init) {
            BMP_INDEXS = new BMPIndex[NUM_INDEXS];
            createMaxValueInRange();

            BMP_INDEXS[0] = new BMPIndex(-180, -180);
            int startMin = -179;
            // Neighbouring entries share their boundary: entry 1 is (-179, -178), entry 2 (-178,
            // -174), entry 3 (-174, -170), and entry 120 is (178, 180).
            for (int index = 0; index < MAX_VALUES_IN_RANGE.length; index++) {
                int max = MAX_VALUES_IN_RANGE[index];
                BMP_INDEXS[index + 1] = new BMPIndex(startMin, MAX_VALUES_IN_RANGE[index]);
                startMin = max;
            }

            init = true;
        }

    }

    private static void createMaxValueInRange() {
        // After -178, the steps repeat the pattern +4, +2, +2, +4 (12 per round) for 29 rounds, so
        // round k writes -174+12k, -170+12k, -168+12k and -166+12k. The round for k = 14 writes
        // -6, -2, 0 and 2, and the last round ends at 170. Three closing steps then give 174, 178
        // and 180. The counts 1 + 116 + 3 fill exactly 120 slots.
        int maxValue = -178;
        int arrayPos = 0;
        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
        maxValue += 4;
        arrayPos++;

        for (int index = 0; index < 29; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 4;
            arrayPos++;
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 2;
            arrayPos++;
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 2;
            arrayPos++;
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 4;
            arrayPos++;

        }
        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
        maxValue += 4;
        arrayPos++;
        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
        maxValue += 2;
        arrayPos++;
        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
        maxValue += 4;
        arrayPos++;

    }

    public static BMPIndex[] getBMPIndexs() {
        createBMPIndexs();
        return BMP_INDEXS;
    }

    public static void main(String[] args) {
        createBMPIndexs();
    }
}
