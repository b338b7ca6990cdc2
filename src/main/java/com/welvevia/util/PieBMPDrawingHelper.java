/*
 * Draws a dB value as text at fixed pixel positions. The whole part is centred on x = 24 at
 * baseline 46, and a negative sign is drawn separately in a smaller font to the left. Any
 * remainder follows a dot in an 8-point font. displayGainDbValue shows OFF for -1000, and
 * displayDBUnits places the "dB" label.
 */
package com.welvevia.util;

import com.welvevia.panel.gui.PanelFont;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class PieBMPDrawingHelper {

    private static int XPOS_START = 30;

    private static int CENTER_POS_START = 24;

    public static void displayDbValue(Graphics g2d, double value) {
        g2d.setFont(PanelFont.NARROW_10);
        // An exact zero is drawn as a centred "0" with no dot or remainder.
        if (value == 0.0) {
            final String unitsString = "0";
            FontMetrics metrics = g2d.getFontMetrics(g2d.getFont());
            int xpos = CENTER_POS_START - ((metrics.stringWidth(unitsString)) / 2);
            g2d.drawString(unitsString, xpos, 46);
        }
        else {
            String.valueOf(value);
            final String minusString = "-";
            // These metrics come from NARROW_10 and are also used later to centre the remainder
            // drawn in NARROW_8.
            FontMetrics metrics = g2d.getFontMetrics(g2d.getFont());
            if (value < 0) {
                g2d.setFont(PanelFont.NARROW_9);
                g2d.drawString(minusString, 10, 44);
                // After the minus sign is drawn, the value goes through
                // BMPDrawingHelper.makeValuePos before formatting and the adjust test.
                value = BMPDrawingHelper.makeValuePos(value);
            }

           

            g2d.setFont(PanelFont.NARROW_10);
            String unitsValue = BMPDrawingHelper.unitsValue(value);
            
            int adjust = 0;
            // Values strictly between -100 and 100 shift the dot and remainder 4 px left; for 12.5
            // the dot lands at x = 28 instead of 32.
            if ((value > -100 )&& (value < 100) ) {
                adjust = 4;               
            }  
            
            g2d.drawString(unitsValue, CENTER_POS_START - (metrics.stringWidth(unitsValue) / 2) , 46);
            g2d.setFont(PanelFont.NARROW_8);
            String remainString = BMPDrawingHelper.remainderString(value);
            if (remainString.length() > 0) {
                final String dot = ".";
                g2d.drawString(dot, XPOS_START + 2 -adjust, 46);
                g2d.drawString(remainString, XPOS_START +8-adjust - (metrics.stringWidth(remainString) / 2), 46);
            }
        }
    }

    public static void displayGainDbValue(Graphics g2d, int value) {
        g2d.setFont(PanelFont.NARROW_10);
        // -1000 is the one value shown as OFF; every other int is widened to double and drawn by
        // displayDbValue.
        if (value == -1000) {
            final String unitsString = "OFF";
            FontMetrics metrics = g2d.getFontMetrics(g2d.getFont());
            int xpos = CENTER_POS_START - ((metrics.stringWidth(unitsString)) / 2);
            g2d.drawString(unitsString, xpos, 46);
        }
        else {
            displayDbValue(g2d, value);
        }
    }
    
    
    public static void displayDBUnits(Graphics2D g2d) {
        // display 'dB' units
        g2d.setFont(PanelFont.NARROW_8);
        FontMetrics metrics = g2d.getFontMetrics();
        // Half the font height is added to baseline 38, so the label's vertical position follows
        // the font's height.
        int height = metrics.getHeight() / 2;
        g2d.drawString("dB", 46, 38 + height);
    }

}
