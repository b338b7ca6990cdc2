/*
 * Paints an 8-pixel-tall trim gain bar at row y: a 47-pixel negative region starting at x 0, a
 * 3-pixel gap, and a 46-pixel positive region starting at x 50. Values are scaled to pixel widths
 * that grow leftward from the gap when negative and rightward when positive. Every call repaints
 * the background first, then draws the blocks over it.
 */
package com.welvevia.util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class TrimGainDrawer extends AbstractSpillGainDrawer{

	
    private static final float MAX_GAIN = 24f;   	
    private static final float MIN_GAIN = -24f;   
    private static final int MULTIPLIER_FROM_MCS = 10;   	
    /**
     * Both limits are 24 × 10, so input values span −240 to 240; a gain of 12 arrives as 120.
     */
    private static final double MIN_GAIN_VALUE = Math.abs(MIN_GAIN) * (MULTIPLIER_FROM_MCS);
    private static final double MAX_GAIN_VALUE = (MAX_GAIN * MULTIPLIER_FROM_MCS);
    private static final int WIDTH_NEGATIVE_REGION = 47;
    private static final int WIDTH_GAP = 3;
	private static final int WIDTH_POSITIVE_REGION = 46;

    /**
     * About 0.196 pixels per unit on the left and 0.192 on the right, so ±240 reaches the edge of
     * its region.
     */
    private static final double NEGATIVE_WIDTH_VALUE_RELATION_X = WIDTH_NEGATIVE_REGION / MIN_GAIN_VALUE;
    private static final double POSITIVE_WIDTH_VALUE_RELATION_X = WIDTH_POSITIVE_REGION / MAX_GAIN_VALUE;
	
	@Override
	protected void paint(Graphics g2d, int y, float value) {
		paintBackground(g2d,y);
		if(value > 0) {
			paintGainBlockForPositiveGain(g2d, getLevelGainColor(), (WIDTH_NEGATIVE_REGION +WIDTH_GAP), y, getWidthForValueInRightSide(value));
		} else if(value < 0) {
			// Negative blocks end at the gap: −120 gives width (int)(0.1958 × 120) = 23, so the
			// block spans x 24 to 46.
			paintGainBlockForNegativeGain(g2d, getLevelGainColor(), WIDTH_NEGATIVE_REGION - getWidthForValueInLeftSide(value), y, getWidthForValueInLeftSide(value));
		} else {
			paintZeroGain(g2d, y);
		}
	}
	
	@Override
	protected void paint(Graphics g2d, int y, float maxValue, float minValue) {
		paintBackground(g2d,y);
		if(minValue < 0) {
			paintGainBlockForNegativeGain(g2d, getLevelGainColor(), WIDTH_NEGATIVE_REGION - getWidthForValueInLeftSide(minValue), y, getWidthForValueInLeftSide(minValue));
		}
		if(maxValue > 0) {
			paintGainBlockForPositiveGain(g2d, getLevelGainColor(), (WIDTH_NEGATIVE_REGION +WIDTH_GAP), y, getWidthForValueInRightSide(maxValue));
		}
		if(minValue > 0){
			int widthForValueInRightSide = getWidthForValueInRightSide(minValue);
			// Drawn after the solid block from the same start, so the strip image covers its first
			// minValue-wide part.
			paintGainBlockForPositiveGainInStrips(g2d, getImageStrips(), (WIDTH_NEGATIVE_REGION +WIDTH_GAP), y, widthForValueInRightSide);
		}
		if(maxValue < 0) {
			paintGainBlockForNegativeGainInStrips(g2d, getImageStrips(), WIDTH_NEGATIVE_REGION - getWidthForValueInLeftSide(maxValue), y, getWidthForValueInLeftSide(maxValue));
		}
		// Drawn last so the zero marker stays visible over any block touching the gap.
		if(maxValue == 0 || minValue == 0){
			paintZeroGain(g2d, y);
		}
	}
	
	private void paintBackground(Graphics g2d, int y) {
		g2d.setColor(LEVEL_BACKGROUND_COLOR);
		g2d.fillRect(0, y, WIDTH_NEGATIVE_REGION, 8);
		g2d.fillRect(WIDTH_NEGATIVE_REGION + WIDTH_GAP, y, getWidthPositiveRegion(), 8);
	}

	@Override
	protected void paintZeroGain(Graphics g2d, int y) {
		g2d.setColor(Color.WHITE);
		// x = 47 + 3 − 2 = 48, the middle pixel of the gap.
		g2d.fillRect(WIDTH_NEGATIVE_REGION + WIDTH_GAP - 2, y, 1, 8);
	}
	
	private int getWidthForValueInRightSide(float value) {
		// The cast truncates, so values under about 5.2 units give width 0.
		return (int)Math.abs(POSITIVE_WIDTH_VALUE_RELATION_X * value);
	}
	
	private int getWidthForValueInLeftSide(float value) {
		return (int)Math.abs(NEGATIVE_WIDTH_VALUE_RELATION_X * value);
	}
	
	private int getWidthPositiveRegion() {
		return WIDTH_POSITIVE_REGION;
	}

	private BufferedImage getImageStrips() {
		return IMAGE_STRIPS;
	}
	
	
	private Color getLevelGainColor() {
		return LEVEL_GAIN_COLOR;
	}

}
