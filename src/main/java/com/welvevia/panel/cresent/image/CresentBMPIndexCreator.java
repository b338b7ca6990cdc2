/*
 * Builds a table of 141 value ranges on first request, used to turn a value into a frame of a
 * crescent image strip. Entry 0 is the single point -1000, and entry 1 spans -990 to -960. Each
 * later entry starts at the previous maximum, with step widths narrowing from 40 to 2, widening to
 * 4, and ending at the pair 96 to 100. getBMPIndexs builds the table once and then returns the
 * same array on every call.
 */
package com.welvevia.panel.cresent.image;

import com.welvevia.panel.image.BMPIndex;

public class CresentBMPIndexCreator {

    private static final int NUM_INDEXS = 141;
    private static BMPIndex[] BMP_INDEXS;
    private static boolean init;

    /**
     * Holds the 140 range maxima; the fill loops add 1+3+15+25+25+15+56 = 140 entries, exactly the
     * array length.
     */
    private static final int[] MAX_VALUES_IN_RANGE = new int[140];

    private static void createBMPIndexs() {
        // The flag makes the build run once; later calls return the existing table untouched.
        if (!init) {
            BMP_INDEXS = new BMPIndex[NUM_INDEXS];
            createMaxValueInRange();
            BMP_INDEXS[0] = new BMPIndex(-1000, -1000);
            int startMin = -990;
            for (int index = 0; index < MAX_VALUES_IN_RANGE.length; index++) {
                int max = MAX_VALUES_IN_RANGE[index];
                BMP_INDEXS[index + 1] = new BMPIndex(startMin, MAX_VALUES_IN_RANGE[index]);
                startMin = max;
            }
            init = true;
        }
    }

    private static void createMaxValueInRange() {
        // Worked start: -960, then -920, -880 and -840 in steps of 40, then from -800 in steps of
        // 20.
        int maxValue = -960;
        int arrayPos = 0;
        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
        maxValue += 40;
        ++arrayPos;
        for (int index = 0; index < 3; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 40;
            ++arrayPos;
        }
        for (int index = 0; index < 15; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 20;
            ++arrayPos;
        }
        for (int index = 0; index < 25; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 10;
            ++arrayPos;
        }
        for (int index = 0; index < 25; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 4;
            ++arrayPos;
        }
        for (int index = 0; index < 15; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 2;
            ++arrayPos;
        }
        // Using <= makes this loop run 56 times, going from -120 to 100 in steps of 4.
        for (int index = 0; index <= 55; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 4;
            ++arrayPos;
        }
    }

    public static BMPIndex[] getBMPIndexs() {
        createBMPIndexs();
        return BMP_INDEXS;
    }

    /**
     * Builds the table and then exits without printing or returning anything.
     */
    public static void main(String args[]) {
        CresentBMPIndexCreator.createBMPIndexs();
    }
}
