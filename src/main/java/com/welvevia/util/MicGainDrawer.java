/*
 * Draws one 8 px high horizontal gain bar. An 18 px left region covers -18..0 dB, a 3 px gap
 * follows, and a right region covers 0..78 dB, or a shorter range for line input. Values arrive
 * scaled by MULTIPLIER_FROM_MCS, so 780 is full scale on the right and -180 on the left. The
 * single-value paint fills one side. The min/max paint combines solid blocks with striped overlays
 * to mark a range.
 */
package com.welvevia.util;

import com.welvevia.componentTypes.MicComponentType;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class MicGainDrawer extends AbstractSpillGainDrawer {
    private static final float MAX_GAIN = 78;
    private static final float MAX_GAIN_LINE = 24;
    private static final float MIN_GAIN = -18;
    private static final int MULTIPLIER_FROM_MCS = 10;
    private static final double MIN_GAIN_VALUE = Math.abs(MIN_GAIN) * MULTIPLIER_FROM_MCS; //180;

    private static final double MAX_GAIN_VALUE = MAX_GAIN * MULTIPLIER_FROM_MCS; //780;
    
    private static final int WIDTH_NEGATIVE_REGION = 18;
    private static final int WIDTH_GAP = 3;
    private static final int MAX_WIDTH_POSITIVE_REGION = 75;
    
    // positive region width scaled down to the line input gain range
    private static final int MAX_WIDTH_POSITIVE_REGION_LINE = (int) Math.floor(MAX_GAIN_LINE * MULTIPLIER_FROM_MCS * MAX_WIDTH_POSITIVE_REGION / (float) MAX_GAIN_VALUE);

    /**
     * The left side maps 18 px over 180 units, which is 0.1 px per unit; the right side maps
     * 75/780, about 0.096 px per unit.
     */
    private static final double NEGATIVE_WIDTH_VALUE_RELATION_X = WIDTH_NEGATIVE_REGION / MIN_GAIN_VALUE;   
    private static final double POSITIVE_WIDTH_VALUE_RELATION_X = MAX_WIDTH_POSITIVE_REGION / MAX_GAIN_VALUE;

    private boolean isDisabled = false;

    private MicComponentType micComponentType;
    
    @Override
    protected void paint(Graphics g2d, int posY, float value) {
        paintBackground(g2d, posY);
        if (value > 0) {
            // A value of 400 gives (int)(0.096*400) = 38 px, drawn from x = 21 just past the gap.
            paintGainBlockForPositiveGain(g2d, getLevelGainColor(), WIDTH_NEGATIVE_REGION + WIDTH_GAP, posY, getWidthForValueInRightSide(value));
        } else if (value < 0) {
            // A value of -90 gives a 9 px width starting at x = 18 - 9 = 9, so the block grows
            // leftward from the gap.
            paintGainBlockForNegativeGain(g2d, getLevelGainColor(), WIDTH_NEGATIVE_REGION - getWidthForValueInLeftSide(value), posY, getWidthForValueInLeftSide(value));
        } else {
            paintZeroGain(g2d, posY);
        }
    }

    /**
     * Solid blocks are drawn first, out to max on the right or min on the left, and stripes then
     * cover the part between zero and the bound nearer zero. For min = 200 and max = 500, the
     * solid block is 48 px wide and stripes overlay its first 19 px, so solid shows only between
     * 19 and 48. Swapping the order would hide the stripes.
     */
    @Override
    protected void paint(Graphics g2d, int posY, float max, float min){
        paintBackground(g2d, posY);
                    if (min < 0){
                paintGainBlockForNegativeGain(g2d, getLevelGainColor(), WIDTH_NEGATIVE_REGION - getWidthForValueInLeftSide(min), posY, getWidthForValueInLeftSide(min));
            }
            if (max > 0){
                paintGainBlockForPositiveGain(g2d, getLevelGainColor(), WIDTH_NEGATIVE_REGION + WIDTH_GAP, posY, getWidthForValueInRightSide(max));
            }
            
        if (min > 0){
            paintGainBlockForPositiveGainInStrips(g2d, getImageStrips(),WIDTH_NEGATIVE_REGION + WIDTH_GAP, posY, getWidthForValueInRightSide(min));
        }
        
        if (max < 0){
                paintGainBlockForNegativeGainInStrips(g2d, getImageStrips(), WIDTH_NEGATIVE_REGION - getWidthForValueInLeftSide(max), posY, getWidthForValueInLeftSide(max));
        }
        // The zero marker is drawn whenever either end of the range sits exactly at zero.
        if (max == 0 || min == 0) {
            paintZeroGain(g2d, posY);
        }
        
    }

    private void paintBackground(Graphics g2d, int posY) {
        g2d.setColor(LEVEL_BACKGROUND_COLOR);
        g2d.fillRect(0, posY, WIDTH_NEGATIVE_REGION, 8);
        // The right background is 75 px wide, or 23 px for line input.
        g2d.fillRect(WIDTH_NEGATIVE_REGION + WIDTH_GAP, posY, getWidthPositiveRegion(), 8);
    }

    @Override
    protected void paintZeroGain(Graphics g2d, int y) {
        g2d.setColor(Color.WHITE);
        // The 1 px white marker sits at x = 19, inside the 18..20 gap.
        g2d.fillRect(WIDTH_NEGATIVE_REGION + 1, y, 1, 8);
    }


    private int getWidthForValueInRightSide(float value) {
        // The abs makes the width non-negative for either sign, and the cast truncates toward
        // zero.
        return (int) Math.abs(POSITIVE_WIDTH_VALUE_RELATION_X * value);
    }

    private int getWidthForValueInLeftSide(float value) {
        return (int) Math.abs(NEGATIVE_WIDTH_VALUE_RELATION_X * value);
    }

    private int getWidthPositiveRegion() {

        int result = MAX_WIDTH_POSITIVE_REGION;
        if (isLineInput()) {
            result = MAX_WIDTH_POSITIVE_REGION_LINE;
        }
        return result;
    }

    private boolean isLineInput() {
        // A null component type counts as non-line input, so the full 75 px width is used.
        return micComponentType != null && micComponentType.equals(MicComponentType.LINE_INPUT_GAIN);
    }

    private BufferedImage getImageStrips() {
        BufferedImage result = IMAGE_STRIPS;
        if(isDisabled){
            result = IMAGE_STRIPS_DISABLED;
        }
        return result;
    }

    private Color getLevelGainColor() {
        Color result = LEVEL_GAIN_COLOR;
        if (isDisabled){
            result = LEVEL_GAIN_COLOR_DISABLED;
        }
        return result;
    }

    public void setDisabled(boolean disabled) {
        this.isDisabled = disabled;
    }

    public void setMicComponentType(MicComponentType micComponentType) {
        this.micComponentType = micComponentType;
    }
}
