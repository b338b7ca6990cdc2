/*
 * Draws gain displays as bar blocks, filled with a flat colour or a clipped slice of a shared
 * strip image, plus white dB text. Subclasses supply the three abstract paint methods. The public
 * paintBars and paintDb methods choose between the single-value and range forms and call into
 * them. The package-level block helpers draw positive and negative gains and hand a zero width
 * back to the subclass's paintZeroGain. Colour and font are set on the passed Graphics and are not
 * restored.
 */
package com.welvevia.util;

import com.welvevia.panel.gui.PanelFont;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

/**
 * Abstract for drawing gains.
 */
public abstract class AbstractSpillGainDrawer 
{
    private static final String IMAGES_PATH = "images/IPBMPS/MICIPGAINS/";
    /**
     * Loaded once when the class is initialised and shared by all instances; both images come from
     * the folder named by IMAGES_PATH.
     */
    static final BufferedImage IMAGE_STRIPS = ImageMgr.getBufferedImage(IMAGES_PATH + "GainStrips.png"); 
    static final BufferedImage IMAGE_STRIPS_DISABLED = ImageMgr.getBufferedImage(IMAGES_PATH + "GainStrips_disabled.png");
    /**
     * Height in pixels of every gain block and of the white edge marker drawn by the block helpers
     * below.
     */
    static final int HEIGHT = 8;
    static final int WIDTH_TOTAL = 96;
    
    private static final int UNIQUE_GAIN_LABEL_POS_Y = 41;
    private static final int UNIQUE_GAIN_LABEL_POS_X = 9;
    private static final Font DB_UNIQUE_VALUE_FONT = PanelFont.ARTEMIS_TFT_9_REGULAR;
    private static final Font DB_MULTIPLE_VALUES_FONT = PanelFont.NARROW_7;
           
    static final Color LEVEL_BACKGROUND_COLOR = new Color(92, 91, 91);
    static final Color LEVEL_GAIN_COLOR = new Color(228, 33, 34);
    static final Color LEVEL_GAIN_COLOR_DISABLED = new Color(145, 145, 145);
    /**
     * Gap in pixels between a number and its "dB" suffix, and also the X position of the max/min
     * labels in the range layout.
     */
    private static final int DB_SEPARATION = 4;
    
    /**
     * Paint gain blocks as filled. Extending classes define the way to do this.
     * 
     * @param g2d       The graphics element
     * @param value     The value to display
     * @param posY      The Y position to render
     */
    protected abstract void paint(Graphics g2d, final int posY, float value);
    
    /**
     * Paint a block spanning from the maxValue to the minValue.
     */
    protected abstract void paint(Graphics g2d, final int posY, float maxValue, float minValue);
    
    /**
     * Paint the zero gain state; each implementation paints it differently.
     */
    protected abstract void paintZeroGain(Graphics g2d, final int posY);
    
    /**
     * Paint bars for Gain BMP's in strip. 
     * 
     * @param g2d                       the Graphics.
     * @param posY                      the Y position to render.
     * @param value                     the gain value.
     */
    public void paintBars(Graphics g2d, final int posY, final int value)
    {
        paint(g2d, posY, value);
    }
    
    public void paintBars(Graphics g2d, final int posY, final int maxValue, final int minValue)
    {
        // A range whose ends are equal is drawn as a single value, so subclasses only see the
        // range overload for a real span.
        if (maxValue == minValue)
        {
            paint(g2d, posY, maxValue);
        }
        else
        {
            paint(g2d, posY, maxValue, minValue);
        }
    }
    
    /**
     * Write gain values, in text, for Gain BMP's in strip. A single value is written
     * when max and min are equal, otherwise the labelled range.
     */
    public void paintDb(Graphics g2d, final String maxLabel, final int maxValue, final String minLabel, final int minValue)
    {
        // Equal ends collapse to one value at the fixed single-value position, and the labels are
        // not drawn.
        if (minValue == maxValue)
        {
            drawDBUniqueValue(g2d, minValue,
                    UNIQUE_GAIN_LABEL_POS_X, // X 
                    UNIQUE_GAIN_LABEL_POS_Y); // Y
        }
        else
        {
            drawDBValuesRange(g2d, maxLabel, maxValue, minLabel, minValue);
        }
    }
    
    public void paintDb(Graphics g2d, final int value)
    {
        drawDBUniqueValue(g2d, value, UNIQUE_GAIN_LABEL_POS_X, UNIQUE_GAIN_LABEL_POS_Y);
    }
    
    /**
     * Two-row layout: labels left-aligned at x 4, values right-aligned to end at x 46, and "dB" at
     * x 50, with the max row on baseline 33 and the min row on 45.
     */
    private void drawDBValuesRange(Graphics g2d, final String maxLabel, final double max,  final String minLabel, final double min)
    {
        g2d.setColor(Color.WHITE);
        g2d.setFont(DB_MULTIPLE_VALUES_FONT);
        g2d.drawString(maxLabel, DB_SEPARATION, 33);
        g2d.drawString(minLabel, DB_SEPARATION, 45);
        
        // Now draw the gain values not the labels
        g2d.setFont(DB_MULTIPLE_VALUES_FONT);
        drawDBValueForRange(g2d, max, 46, 33);
        drawDBValueForRange(g2d, min, 46, 45);
        
        g2d.setFont(DB_MULTIPLE_VALUES_FONT);
        g2d.drawString("dB",50, 33);
        g2d.drawString("dB",50, 45);
    }
    
    /**
     * Builds the number from right to left so it ends at endX: the fraction (if any) first, then
     * the integer part to its left, then the sign. Zero is drawn as a bare "0" with no sign.
     */
    private void drawDBValueForRange(Graphics g2d, double value, int endX, int posY)
    {
        String unitsString;

        if (value == 0)
        {
            unitsString = "0";
            FontMetrics metrics = g2d.getFontMetrics(g2d.getFont());
            int unitsWidth = metrics.stringWidth(unitsString);
            g2d.drawString(unitsString, endX - unitsWidth, posY);
        }
        else
        {
            FontMetrics metrics = g2d.getFontMetrics(g2d.getFont());
            // The sign is taken before makeValuePos rewrites the value, so it reflects the
            // original value, while the digits come from the rewritten one.
            String sign = value < 0 ? "-" : "+";
            if (value < 0)
            {
                value = BMPDrawingHelper.makeValuePos(value);
            }
            
            // Right-aligned: draw from endX leftwards
            int posX = endX;
            String remainString = BMPDrawingHelper.remainderString(value);
            if (remainString.length() > 0)
            {
                remainString = "." + remainString;
                int remainWidth = metrics.stringWidth(remainString);
                
                posX -= remainWidth;
                g2d.drawString(remainString, posX, posY);
            }
            
            String unitsValue = BMPDrawingHelper.unitsValue(value);
            int unitsWidth = metrics.stringWidth(unitsValue);
            posX -= unitsWidth;
            g2d.drawString(unitsValue, posX, posY);
            
            int signWidth = metrics.stringWidth(sign);
            posX -= signWidth;    
            g2d.drawString(sign, posX, posY);
        }
    }
    
    /**
     * Anchored at startX: the integer part starts there, the sign hangs to its left, the fraction
     * follows the integer part, and "dB" comes DB_SEPARATION pixels after the last digit. For
     * zero, "0" is drawn at startX and "dB" at startX plus the width of "0" plus 4.
     */
    private void drawDBUniqueValue(Graphics g2d, double value, int startX, int posY)
    {    
        int x = startX;
        
        g2d.setColor(Color.WHITE);
        g2d.setFont(DB_UNIQUE_VALUE_FONT);
        
        String unitsString;
        
        if (value == 0)
        {
            unitsString = "0";
            
            FontMetrics metrics = g2d.getFontMetrics(g2d.getFont());
            int unitsWidth = metrics.stringWidth(unitsString);
            g2d.drawString(unitsString, x, posY);
            g2d.drawString("dB", x + unitsWidth + DB_SEPARATION, posY);
        }
        else
        {
            FontMetrics metrics = g2d.getFontMetrics(g2d.getFont());
            String sign = value < 0 ? "-" : "+";
            if (value < 0)
            {
                value = BMPDrawingHelper.makeValuePos(value);
            }
            
            String unitsValue = BMPDrawingHelper.unitsValue(value);
            g2d.drawString(unitsValue, x, posY);
            int unitsWidth = metrics.stringWidth(unitsValue);
            
            // Sign goes to the left of startX
            int signWidth = metrics.stringWidth(sign);
            // The sign ends exactly at startX; the later pieces are placed from startX, not from
            // x.
            x -= signWidth;
            g2d.drawString(sign, x, posY);
            
            String remainString = BMPDrawingHelper.remainderString(value);
            if (remainString.length() > 0)
            {
                remainString = "." + remainString;
                int remainWidth = metrics.stringWidth(remainString);
                
                g2d.drawString(remainString, startX + unitsWidth, posY);
                
                unitsWidth += remainWidth;
            }
   
            g2d.drawString("dB", startX + unitsWidth + DB_SEPARATION, posY);
        }
    }
    
    /**
     * Positive gain grows rightwards from x: a one-pixel white marker sits at the right end, and
     * the other width - 1 pixels are filled. For x 10 and width 5 the marker is at 14 and the fill
     * covers 10 to 13; width 1 draws only the marker. A width of 0 goes to paintZeroGain.
     */
    void paintGainBlockForPositiveGain(Graphics g2d, Color color, final int x, final int y, int width)
    {
        if (width == 0)
        {
            paintZeroGain(g2d, y);
        }
        else
        {
            g2d.setColor(Color.WHITE);
            g2d.fillRect(x + width - 1, y, 1, HEIGHT);
            
            if (width > 1)
            {
                // Fill the rest in a single flat colour
                g2d.setColor(color);
                g2d.fillRect(x, y, width - 1, HEIGHT);
            }
        }
    }
    
    void paintGainBlockForPositiveGainInStrips(Graphics g2d, BufferedImage image, final int x, final int y, int width)
    {
        if (width == 0)
        {
            paintZeroGain(g2d, y);
        }
        else
        {
            g2d.setColor(Color.WHITE);
            g2d.fillRect(x + width - 1, y, 1, HEIGHT);
            
            if (width > 1)
            {
                // The clip limits the image to the fill area, so the left part of the strip image,
                // starting at x, shows. setClip(null) then removes all clipping from the Graphics,
                // including any clip set before this call.
                g2d.setClip(x, y, width - 1, HEIGHT);
                g2d.drawImage(image, x, y, image.getWidth(), image.getHeight(), null);
                g2d.setClip(null);
            }
        }
    }
    
    /**
     * Mirrors the positive case: the white marker is at x and the fill runs from x + 1 to x +
     * width - 1. For x 10 and width 5 the marker is at 10 and the fill covers 11 to 14.
     */
    void paintGainBlockForNegativeGain(Graphics g2d, Color color, final int x, final int y, int width)
    {
        if (width == 0)
        {
            paintZeroGain(g2d, y);
        }
        else
        {
            g2d.setColor(Color.WHITE);
            g2d.fillRect(x, y, 1, HEIGHT);
            
            if (width > 1)
            {
                // Fill the rest in a single flat colour
                g2d.setColor(color);
                g2d.fillRect(x + 1, y, width - 1, HEIGHT);
            }
        }
    }
    
    void paintGainBlockForNegativeGainInStrips(Graphics g2d, BufferedImage image, final int x, final int y, int width)
    {
        if (width == 0)
        {
            paintZeroGain(g2d, y);
        }
        else
        {
            g2d.setColor(Color.WHITE);
            g2d.fillRect(x, y, 1, HEIGHT);
            
            if (width > 1)
            {
                g2d.setClip(x + 1, y, width - 1, HEIGHT);
                // The image's right edge lines up with x + width, so its right-hand part shows
                // through the clip. With an image 100 pixels wide, x 0 and width 20, it is drawn
                // from x -80 and only 1 to 19 is visible.
                g2d.drawImage(image, x + width - image.getWidth(), y, image.getWidth(), image.getHeight(), null);
                g2d.setClip(null);
            }
        }
    }
}
