/*
 * Finds the first BMPIndex whose range holds a value and returns its array position, falling back
 * to 0 when none matches or the array is empty.
 */
package com.welvevia.panel.image;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

public class BMPIndexCalculator {

    public static int getBMPIndex(BMPIndex[] bmpIndexs, int value){
        int returnBmpIndex = -1;

        // First match wins: if the entries accept 0-9 and 10-19, value 15 gives 1 and value 50
        // gives 0.
        for(int index=0;index < bmpIndexs.length;index++){
            BMPIndex bmpIndex = bmpIndexs[index];
            if(bmpIndex.isInRange(value)){
                returnBmpIndex = index;
                break;
            }
        }

        //Safe lock down of return index
        if(returnBmpIndex == -1){
            returnBmpIndex = 0;
            // A miss is logged as an error only when debug is on for the exceptions category.
            if (WelveviaLogger.isDebugEnabled(LoggingCategory.EXCEPTIONS)) {
                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).
                     error("Failed to find returnBmpIndex for " + value, new IndexOutOfBoundsException());
            }
        }

        return returnBmpIndex;

    }
}
