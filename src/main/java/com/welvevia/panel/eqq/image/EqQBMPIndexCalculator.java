/*
 * Maps each of nine Q setting values to the position of its bitmap in a nine-image list.
 */
package com.welvevia.panel.eqq.image;

public class EqQBMPIndexCalculator {
    
    public static int getBMPIndex(int value) {
        int retVal;
        switch (value) {
        case 3: 
            retVal = 0;
            break;
        case 5: 
            retVal = 1;
            break;
        case 7: 
            retVal = 2;
            break;
        case 10: 
            retVal = 3;
            break;
        case 20: 
            retVal = 4;
            break;
        case 30: 
            retVal = 5;
            break;
        case 50: 
            retVal = 6;
            break;
        case 70: 
            retVal = 7;
            break;
        case 100:
            retVal = 8;
            break;
        // Any value not listed, such as 15 or a negative number, gets index 0, the same as 3.
        default: 
            retVal = 0;
        }
        return retVal;
    }

   
    
}
