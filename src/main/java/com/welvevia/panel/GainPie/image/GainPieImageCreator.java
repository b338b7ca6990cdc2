/*
 * Builds once a static table of 124 value ranges spanning -1000 to 100; getBMPIndexs triggers the
 * build and returns the same array each time.
 */
package com.welvevia.panel.GainPie.image;

import com.welvevia.panel.image.BMPIndex;

public class GainPieImageCreator {

   private static final int NUM_INDEXS = 124;
    
    private static BMPIndex BMP_INDEXS[] = null;
    private static boolean init = false;
    
    private final static int MAX_VALUES_IN_RANGE[] = new int[NUM_INDEXS -1];
    
    
    private static void createBMPIndexs() {
        if (!init) {
            BMP_INDEXS = new BMPIndex[NUM_INDEXS];
            
            createMaxValueInRange();
            
            // Entry 0 spans -1000 to -950, and entry 1 starts at -950; every later entry starts at
            // the previous entry's max.
            BMP_INDEXS[0] = new BMPIndex(-1000,-950);
            int startMin = -950;
            for (int i = 0; i < MAX_VALUES_IN_RANGE.length; i++) {
                int max = MAX_VALUES_IN_RANGE[i];
                BMP_INDEXS[i + 1] = new BMPIndex(startMin, MAX_VALUES_IN_RANGE[i]);
                startMin = max;
            }

            init = true;
        }
    }
    
    
    private static void createMaxValueInRange() {
        // Slots 0 and 1 hold -900 and -880, and the first loop pass repeats -880 in slot 2, so
        // entry 3 is the range (-880,-880).
        int maxValue = -900;
        int arrayPos = 0;
        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
        arrayPos ++;
        maxValue += 20;
        
        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
        arrayPos ++;
        
        for (int i = 0; i < 4; i++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 20;
            arrayPos++;
        }
        
        // The steps of 20 end at slot 5 (-820); 50 steps of 10 then fill slots 6–55 (-800 to
        // -310), and 66 steps of 6 fill slots 56–121 (-300 to 90).
        for (int i = 0; i < 50 ; i++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 10;
            arrayPos++;
        }
        
        for (int i = 0; i < 66 ; i++) {
            MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
            maxValue += 6;
            arrayPos++;
        }
        
        // The final +4 puts 100 in slot 122, the last of the 123 slots, so entry 123 is (90,100).
        maxValue += 4;
        MAX_VALUES_IN_RANGE[arrayPos] = maxValue;
    }
    
    public static BMPIndex[] getBMPIndexs() {
        createBMPIndexs();
        return BMP_INDEXS;
    }
    
    public static void main(String[] args) {
        createBMPIndexs();
    }
	
}
