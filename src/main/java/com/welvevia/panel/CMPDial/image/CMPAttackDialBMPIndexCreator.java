/*
 * Turns a fixed table of 43 ascending attack values into 42 consecutive ranges. The ranges are
 * built once, when the class loads, and getBMPIndexs hands them out so a value can be looked up
 * when the attack dial is painted.
 */
package com.welvevia.panel.CMPDial.image;

import com.welvevia.panel.image.BMPIndex;

/**
 * Builds the BMPIndex ranges for the compressor attack dial. Each range runs
 * from one entry of the value table to the next.
 */
public class CMPAttackDialBMPIndexCreator
{
    private static final int NUM_INDEXS = 42;
    /**
     * Sized to hold one range for each neighbouring pair of the value table: 43 entries give 42
     * pairs.
     */
    private static BMPIndex[] indices = new BMPIndex[NUM_INDEXS];
    static
    {
        // The repeated 50 at the start makes the first range zero-width, (50,50).
        int[] values = {
            50, 50, 
            150, 250, 350, 450,
            600, 800, 
            1000, 1400, 1800,
            2000,
            2200, 2600, 3000, 3400, 3800, 4200, 4600,
            5000, 
            6000, 7000, 8000, 9000,
            10000, 
            16000, 22000, 28000,
            40000, 
            55000,
            70000,
            85000,
            100000,
            110000, 
            120000, 
            130000, 
            140000,
            150000, 
            160000, 
            170000, 
            180000, 
            190000, 
            200000};
        
        for (int i = 0; i < (values.length - 1); i++)
        {
            // Pairs each value with the next one, so i = 2 gives (150, 250) and i = 41 gives
            // (190000, 200000).
            indices[i] = new BMPIndex(values[i], values[i + 1]);
        }
    }
    
    public static BMPIndex[] getBMPIndexs()
    {
        // The same static array is returned on every call, so a change made by one caller is seen
        // by all users.
        return indices;
    }
    
}
