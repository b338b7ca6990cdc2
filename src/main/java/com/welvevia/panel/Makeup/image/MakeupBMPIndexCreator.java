/*
 * Builds a shared table of 41 BMPIndex entries once, on first request. The table is a (0, 0) entry
 * followed by consecutive bound pairs in steps of 5 up to 200. getBMPIndexs triggers this lazy
 * build and returns the shared array; main only builds it.
 */
package com.welvevia.panel.Makeup.image;

import com.welvevia.panel.image.BMPIndex;

/**
 * Steps of 5 starting at 0, 5, 10, 15, .......... 200
 *
 */
public class MakeupBMPIndexCreator {
    private static final int NUM_INDEXS = 41;
    private static BMPIndex[] BMP_INDEXS;
    private static boolean init = false;
    private static final int[] MAX_VALUES_IN_RANGE = new int[NUM_INDEXS -1];

    /**
     * Runs at most once per class load. It fills the upper bounds first, then pairs each bound
     * with the previous one, giving (0,5), (5,10) ... (195,200) at positions 1 to 40.
     */
    private static void createBMPIndexs(){
        if(!init){
            BMP_INDEXS = new BMPIndex[NUM_INDEXS];
            createMaxValueInRange();
            BMP_INDEXS[0] = new BMPIndex(0 , 0);
            int startMin = 0;
            for (int index = 0; index < MAX_VALUES_IN_RANGE.length; index++) {
                int max = MAX_VALUES_IN_RANGE[index];
                BMP_INDEXS[index + 1] = new BMPIndex(startMin, MAX_VALUES_IN_RANGE[index]);
                startMin = max;
            }
            init = true;
        }
    }

    /**
     * Writes 5 at position 0, then 39 more values 10, 15 ... 200, exactly filling the 40 slots.
     */
    private static void createMaxValueInRange(){
        int maxValue = 5;
        int arrayPos = 0;
        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
        maxValue+=5;
        arrayPos++;
        for (int index = 0; index < NUM_INDEXS - 2; index++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue+=5;
            arrayPos++;
        }
    }

    public static BMPIndex[] getBMPIndexs(){
        createBMPIndexs();
        return BMP_INDEXS;
    }

    public static void main(String[] args){
        createBMPIndexs();
    }
}
