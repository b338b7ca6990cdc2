/*
 * Holds two 32-bit masks of delay stages, a plus mask and a minus mask, which are read and written
 * as plus then minus. Each getter tests one bit of one mask. Both masks share the same layout of
 * fifteen bits (0 to 14), so a stage name maps to the same bit in either word.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DelayCoarseUpDownData implements ADVData {
    
    /**
     * Both masks use these bit positions. As int constants below bit 31, they widen to positive
     * longs in the & tests, so no sign bits reach the comparison.
     */
    private static final int DCUD_INPUT1       = (1<<0);	/* Input Delay 1	*/
    private static final int DCUD_INPUT2       = (1<<1);	/* Input Delay 2	*/
    private static final int DCUD_PATH         = (1<<2);	/* Path Delay		*/
    private static final int DCUD_AUX          = (1<<3);	/* Aux Delay		*/
    private static final int DCUD_TRACK        = (1<<4);	/* Track Delay		*/
    private static final int DCUD_MAIN_DESK_5_1 = (1<<5);	/* Main Desk Delay	*/
    private static final int DCUD_MAIN_DESK_STEREO= (1<<6);	/* Main Desk Delay	*/
    private static final int DCUD_MAIN_DESK_MONO = (1<<7);	/* Main Desk Delay	*/	
    private static final int DCUD_MAIN_LINE_5_1 = (1<<8);	/* Main Line Delay	*/
    private static final int DCUD_MAIN_LINE_STEREO= (1<<9);	/* Main Line Delay	*/
    private static final int DCUD_MAIN_LINE_MONO= (1<<10);	/* Main Line Delay	*/	
    private static final int DCUD_DIR_OP_1     = (1<<11);	/* DIR Op Delay 1	*/
    private static final int DCUD_DIR_OP_2     = (1<<12);	/* DIR Op Delay 2	*/
    private static final int DCUD_DIR_OP_3     = (1<<13);	/* DIR Op Delay 3	*/
    private static final int DCUD_DIR_OP_4     = (1<<14);	/* DIR Op Delay 4	*/


    /**
     * Each mask is kept whole as read, so bits above 14, which no getter tests, are still written
     * back unchanged.
     */
    private long plusData;
    private long minusData;

    /**
     * The plus mask comes first in the stream and the minus mask second, and write keeps the same
     * order.
     */
    public DelayCoarseUpDownData(InputStream bais) throws IOException {
        plusData = UINT32.getLong(bais);
        minusData = UINT32.getLong(bais);
    }



    @Override
    public void write(OutputStream outputStream) throws IOException {
        UINT32.writeLong(outputStream,plusData);
        UINT32.writeLong(outputStream,minusData);
    }
    /**
     * Example: plusData 0x21 sets bits 0 and 5, so isInput1Plus and isMainDesk51Plus are true and
     * every other plus getter is false.
     */
    public boolean isInput1Plus() {
        return (plusData & DCUD_INPUT1) != 0;
    }

    public boolean isInput2Plus() {
        return (plusData & DCUD_INPUT2) != 0;
    }

    public boolean isPathPlus() {
        return (plusData & DCUD_PATH) != 0;
    }

    public boolean isAuxPlus() {
        return (plusData & DCUD_AUX) != 0;
    }

    public boolean isTrackPlus() {
        return (plusData & DCUD_TRACK) != 0;
    }

    public boolean isMainDesk51Plus() {
        return (plusData & DCUD_MAIN_DESK_5_1) != 0;
    }

    public boolean isMainDeskStereoPlus() {
        return (plusData & DCUD_MAIN_DESK_STEREO) != 0;
    }
    public boolean isMainDeskMonoPlus() {
        return (plusData & DCUD_MAIN_DESK_MONO) != 0;
    }

    public boolean isMainLine51Plus() {
        return (plusData & DCUD_MAIN_LINE_5_1) != 0;
    }
    public boolean isMainLineStereoPlus() {
        return (plusData & DCUD_MAIN_LINE_STEREO) != 0;
    }
    public boolean isMainLineMonoPlus() {
        return (plusData & DCUD_MAIN_LINE_MONO) != 0;
    }


    public boolean isDirOp1Plus() {
        return (plusData & DCUD_DIR_OP_1) != 0;
    }

    public boolean isDirOp2Plus() {
        return (plusData & DCUD_DIR_OP_2) != 0;
    }

    public boolean isDirOp3Plus() {
        return (plusData & DCUD_DIR_OP_3) != 0;
    }

    public boolean isDirOp4Plus() {
        return (plusData & DCUD_DIR_OP_4) != 0;
    }


    /**
     * The minus getters apply the plus bit layout to the second mask: minusData 0x100 makes only
     * isMainLine51Minus true. Nothing here stops a stage's bit being set in both masks, and then
     * both its plus and minus getters return true.
     */
    public boolean isInput1Minus() {
        return (minusData & DCUD_INPUT1) != 0;
    }

    public boolean isInput2Minus() {
        return (minusData & DCUD_INPUT2) != 0;
    }

    public boolean isPathMinus() {
        return (minusData & DCUD_PATH) != 0;
    }

    public boolean isAuxMinus() {
        return (minusData & DCUD_AUX) != 0;
    }

    public boolean isTrackMinus() {
        return (minusData & DCUD_TRACK) != 0;
    }

    public boolean isMainDesk51Minus() {
        return (minusData & DCUD_MAIN_DESK_5_1) != 0;
    }

    public boolean isMainDeskStereoMinus() {
        return (minusData & DCUD_MAIN_DESK_STEREO) != 0;
    }
    public boolean isMainDeskMonoMinus() {
        return (minusData & DCUD_MAIN_DESK_MONO) != 0;
    }

    public boolean isMainLine51Minus() {
        return (minusData & DCUD_MAIN_LINE_5_1) != 0;
    }
    public boolean isMainLineStereoMinus() {
        return (minusData & DCUD_MAIN_LINE_STEREO) != 0;
    }
    public boolean isMainLineMonoMinus() {
        return (minusData & DCUD_MAIN_LINE_MONO) != 0;
    }


    public boolean isDirOp1Minus() {
        return (minusData & DCUD_DIR_OP_1) != 0;
    }

    public boolean isDirOp2Minus() {
        return (minusData & DCUD_DIR_OP_2) != 0;
    }

    public boolean isDirOp3Minus() {
        return (minusData & DCUD_DIR_OP_3) != 0;
    }

    public boolean isDirOp4Minus() {
        return (minusData & DCUD_DIR_OP_4) != 0;
    }
}
