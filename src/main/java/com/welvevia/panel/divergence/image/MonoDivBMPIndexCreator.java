/*
 * Builds, once and on first request, a 61-entry lookup table of BMPIndex pairs for mono
 * divergence, and hands the same shared array to every caller.
 */
package com.welvevia.panel.divergence.image;

import com.welvevia.panel.image.BMPIndex;

public class MonoDivBMPIndexCreator {
    private static final int NUM_INDEXS = 61;
    
    private static BMPIndex BMP_INDEXS[];

    private static boolean init;

    private static void createBMPIndexs() {
        if (!init) {
            init = true;
            
            BMP_INDEXS = new BMPIndex[NUM_INDEXS];
            
            // entries 0 to 9 map to -1, later entries count up from 0
            int i;
            // With the increment only after entry 9 is filled, entry 10 holds 0 and entry 60 holds
            // 50.
            int index = -1;
            for (i = 0; i < NUM_INDEXS; ++i) {
                BMP_INDEXS[i] = new BMPIndex(index, index);
                if(i > 8){
                    index++;
                }
            }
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
