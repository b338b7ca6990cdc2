/*
 * Draws a level string and its units label onto a small dial image. The level is split at its
 * first dot into a whole part, drawn in NARROW_9 so that it ends at x 24, and a fractional part
 * drawn after the dot in NARROW_8. Text without a dot is centred near x 24 instead. The units
 * label is then drawn in NARROW_8 so that it ends at x 59.
 */
package com.welvevia.util;

import com.welvevia.panel.gui.PanelFont;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class DialBMPHelper {


    public static void displayUnits(Graphics2D g2d, String units) {

        g2d.setFont(PanelFont.NARROW_8);
        FontMetrics metrics = g2d.getFontMetrics();

        // Half the font height lowers the baseline from y 38, so the label sits around that line.
        int height = metrics.getHeight() / 2;
        int width = metrics.stringWidth(units);
        g2d.drawString(units, 59 - width, 38 + height);
    }


    public static void drawLevelValue(String levelStr, Graphics2D g2d, String unitString) {
        RendererHelper.setUpGraphics(g2d);

        g2d.setFont(PanelFont.NARROW_9);
        FontMetrics metrics = g2d.getFontMetrics();
        String levelString = levelStr;
        String tens = levelString;
        String decimalPointString = "";
        String units = "";
        int decimalPointPos = levelString.indexOf(".");
        boolean hasDecimal = false;
        if (decimalPointPos != -1)
        {
            tens = levelString.substring(0, decimalPointPos);
            decimalPointString = ".";
            units = levelString.substring(decimalPointPos + 1);
            hasDecimal = true;
        }
        int center = 24;
        if (hasDecimal)
        {
            int width = metrics.stringWidth(tens);
            g2d.drawString(tens, center - width, 44);
            g2d.drawString(decimalPointString, center, 44);
            g2d.setFont(PanelFont.NARROW_8);
            g2d.drawString(units, center + 4, 44);
        }
        else
        {
            int width = metrics.stringWidth(tens) / 2;

            g2d.drawString(tens, center - width - 2 , 44);
        }
        displayUnits(g2d, unitString);

    }
}
