package com.welvevia.util;

import com.welvevia.panel.gui.PanelFont;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

/**
 * Helper methods for drawing BMPs.
 *
 */
public class BMPDrawingHelper
{
    /**
     * Methods returns a value that is not negative.
     * @param levelValue the value to test.
     * @return positive value.
     */
    public static double makeValuePos(double levelValue)
    {
        // Returns the magnitude. A negative input is negated by adding twice its size, e.g. -13.5
        // + 27 = 13.5. Zero, positive values and NaN come back unchanged.
        double newLevelVal = levelValue;
        if (levelValue < 0)
        {
            newLevelVal = levelValue + (2 * (-1 * levelValue));
        }
        return newLevelVal;
    }


    /**
     * Method that gets the integer part of the value.
     * @param value
     * @return integer part as a string.
     */
    public static String unitsValue(double value)
    {
        // The value is in tenths, so it is divided by 10 first, e.g. 135 gives 13.5 and then "13".
        // Floor rounds down, so -135 would give "-14". The drawing methods make the value positive
        // before calling this.
        double doubleValue = value/10;
        int newVal = (int)Math.floor(doubleValue);

        return String.valueOf(newVal);
    }

    /**
     * Method that gets the value part after the decimal point.
     *
     * @param value the input value.
     * @return decimal point value.
     */
    public static String remainderString(double value)
    {
        String remainderString = "";
        // This uses the same tenths scaling: 135 gives "13.5" and so "5", and 130 gives "13.0" and
        // so "0". Double.toString always puts a '.' in finite values, so the result is empty only
        // for NaN or infinity.
        String valString = String.valueOf((value/10));
        int decimalIndex = valString.indexOf('.');
        if (decimalIndex != -1)
        {
            remainderString = valString.substring(decimalIndex+1);
        }
        return remainderString;
    }

    /**
     * This method draws a string showing a value i.e. -13.f we need to draw the value in
     * three parts, left to calculate so we start drawing 2 - 3 pixles to the left.  We could
     * use graphics 2d to draw the string as a whole string but its so easy to draw as 3
     * bits of text.
     *
     * @param g2d the graphics2d to draw.
     * @param value the value to draw as string.
     * @param startX the x value to draw at. The function adjusts the x to draw the left to right.
     * @param startY the y value to draw at. The drawing assume that you tell it to do it at the centre pixle.
     */
    public static void drawValueString(Graphics2D g2d, double value, int startX, int startY)
    {
        // The font is set on the caller's g2d and stays set after return. None of the methods here
        // restore it.
        g2d.setFont(PanelFont.NARROW_9);
        // first of all get the position and the width
        String unitsString = String.valueOf(value);
        String minusString = "-";
        // A minus sign is added to non-negative values only for measuring. The centring width is
        // then the same whether or not a sign is drawn.
        if (value >= 0.0)
        {
            unitsString = minusString + unitsString;
        }

        FontMetrics metrics = g2d.getFontMetrics(g2d.getFont());
        int xpos = startX - (metrics.stringWidth(unitsString) / 2);
        String remainString;
        String unitsValue;
        String dot = ".";


        // lets assume that we are going to draw a 2 digit number
        if (value < 0.0)
        {
            // we need to draw the minus sign first in a different size to the numbers...
            g2d.drawString(minusString, xpos - metrics.stringWidth(minusString), startY);
            // now make s positive and draw the remaining numbers.
            value = makeValuePos(value);
        }
        // get the front part of the value
        unitsValue = unitsValue(value);
        // The digits start at the same x whether or not a sign was drawn. The sign sits left of
        // xpos at startY, 2px above the digits.
        g2d.drawString(unitsValue, xpos + metrics.stringWidth(minusString) -2, startY+2);
        // now get the remainder string after the decimal point.
        remainString = remainderString(value);

        if (remainString.length() > 0)
        {
            g2d.drawString(dot, xpos + metrics.stringWidth(unitsValue)+(metrics.stringWidth(dot)+2)-2, startY+2);
            // The fraction follows the units digits and the dot, with 4px of extra spacing.
            g2d.drawString(remainString, (xpos + (metrics.stringWidth(unitsValue) + metrics.stringWidth(dot)+4)) , startY+2);
        }
    }


    /**
     * This method draws a string showing a value i.e. -13.f we need to draw the value in
     * three parts, left to calculate so we start drawing 2 - 3 pixles to the left.  We could
     * use graphics 2d to draw the string as a whole string but its so easy to draw as 3
     * bits of text.
     *
     * The values -1000 and 100 are displayed as OFF and 10.
     *
     * @param g2d the graphics2d to draw.
     * @param value the value to draw as string.
     * @param startX the x value to draw at. The function adjusts the x to draw the left to right.
     * @param startY the y value to draw at. The drawing assume that you tell it to do it at the centre pixle.
     */
    public static void drawBarValueString(Graphics2D g2d, double value, int startX, int startY)
    {
        g2d.setFont(PanelFont.NARROW_9);
        // first of all get the position and the width
        String unitsString = String.valueOf(value);
        String minusString = "-";
        if (value >= 0.0)
        {
            unitsString = minusString + unitsString;
        }

        FontMetrics metrics = g2d.getFontMetrics(g2d.getFont());
        int xpos = startX - (metrics.stringWidth(unitsString) / 2);
        String remainString;
        String unitsValue;
        String dot = ".";


        //special cases - off and 10
        if (value == -1000.0)
        {
            // This is an exact comparison, so only -1000.0 itself shows as OFF. It is checked
            // before the sign branch, so no minus sign is drawn with it.
            String disString = "OFF";
            g2d.drawString(disString, xpos + metrics.stringWidth(minusString) -2, startY+2);
        }
        else if (value == 100.0)
        {
            // Without this case, 100 would be drawn as "10" "." "0". Here only "10" is shown.
            String disString = "10";
            g2d.drawString(disString, xpos + metrics.stringWidth(minusString) -2, startY+2);
        }
        else
        {
            // lets assume that we are going to draw a 2 digit number
            if (value < 0.0)
            {
                // we need to draw the minus sign first in a different size to the numbers...
                g2d.drawString(minusString, xpos - metrics.stringWidth(minusString), startY);
                // now make s positive and draw the remaining numbers.
                value = makeValuePos(value);
            }
            // get the front part of the value
            unitsValue = unitsValue(value);
            g2d.drawString(unitsValue, xpos + metrics.stringWidth(minusString) -2, startY+2);
            // now get the remainder string after the decimal point.
            remainString = remainderString(value);

            if (remainString.length() > 0)
            {
                g2d.drawString(dot, xpos + metrics.stringWidth(unitsValue)+(metrics.stringWidth(dot)+2)-2, startY+2);
                g2d.drawString(remainString, (xpos + (metrics.stringWidth(unitsValue) + metrics.stringWidth(remainString)+1)) , startY+2);
            }
        }

    }


    /**
     * Draws the Q value string.
     *
     * @param g2d the graphics2d to draw.
     * @param value the value to draw as string.
     * @param startX the x value to draw at. The function adjusts the x to draw the left to right.
     * @param startY the y value to draw at. The drawing assume that you tell it to do it at the centre pixle.
     */
    public static void drawQValueString(Graphics2D g2d, double value, int startX, int startY)
    {
        g2d.setFont(PanelFont.NARROW_9);
        // first of all get the position and the width
        String unitsString = String.valueOf(value);

        String minusString = "-";
        // Zero, including -0.0, is drawn at the fixed point (24, 28) and ignores startX and
        // startY.
        if (value == 0.0)
        {
            unitsString = "0";
            FontMetrics metrics = g2d.getFontMetrics(g2d.getFont());
            int xpos = 24 - (metrics.stringWidth(unitsString) / 2);
            g2d.drawString(unitsString, xpos , 28);
        }
        else
        {

            if (value >= 0.0)
            {
                unitsString = minusString + unitsString;
            }

            FontMetrics metrics = g2d.getFontMetrics(g2d.getFont());
            int xpos = startX - (metrics.stringWidth(unitsString) / 2);
            String remainString;
            String unitsValue;
            String dot = ".";


            // lets assume that we are going to draw a 1 or 2 digit number
            if (value < 0.0)
            {
                // we need to draw the minus sign first in a different size to the numbers...
                g2d.drawString(minusString, (startX / 3), startY-7);
                // now make s positive and draw the remaining numbers.
                value = makeValuePos(value);
            }
            // get the front part of the value
            unitsValue = unitsValue(value);

            // Values under 10 have a units part of "0" (5 gives "0" and "5"), so they are shifted
            // 6px left.
            if (value > 0.0 && value < 10.0)
            {
                xpos -= 6;
            }

            // Q digits sit 5px above startY. The minus sign sits 7px above startY, at a third of
            // startX.
            g2d.drawString(unitsValue, (xpos + metrics.stringWidth(minusString) -2), startY-5);

            // now get the remainder string after the decimal point.
            remainString = remainderString(value);

            if (remainString.length() > 0)
            {
                g2d.drawString(dot, xpos + metrics.stringWidth(unitsValue)+(metrics.stringWidth(dot)+2), startY-5);
                g2d.drawString(remainString, (xpos + (metrics.stringWidth(unitsValue) + metrics.stringWidth(remainString)+1)) , startY-5);
            }
        }
    }

    /**
     * Draws the gain knom pie level.
     *
     * @param g2d the graphics2d to draw.
     * @param value the value to draw as string.
     * @param startX the x value to draw at. The function adjusts the x to draw the left to right.
     * @param startY the y value to draw at. The drawing assume that you tell it to do it at the centre pixle.
     */
    public static void drawGainPieString(Graphics2D g2d, double value, int startX, int startY)
    {
        g2d.setFont(PanelFont.NARROW_10);
        // first of all get the position and the width
        String unitsString = String.valueOf(value);
        String minusString = "-";
        if (value >= 0.0)
        {
            unitsString = minusString + unitsString;
        }

        FontMetrics metrics = g2d.getFontMetrics(g2d.getFont());
        int xpos = startX - (metrics.stringWidth(unitsString) / 2);
        String remainString;
        String unitsValue;
        String dot = ".";


        // lets assume that we are going to draw a 2 digit number
        boolean negative = value < 0.0;
        if (negative)
        {
            // make s positive and draw the remaining numbers.
            value = makeValuePos(value);
        }
        // get the front part of the value
        unitsValue = unitsValue(value);
        if (negative)
        {
            unitsValue = minusString + unitsValue;
        }

        g2d.drawString(unitsValue, xpos + metrics.stringWidth(minusString) -2, startY+2);
        // now get the remainder string after the decimal point.
        remainString = remainderString(value);

        if (remainString.length() > 0)
        {
            g2d.drawString(dot, xpos + metrics.stringWidth(unitsValue)+(metrics.stringWidth(dot)+2)-2, startY+2);
            // The dot stays in NARROW_10 and only the fraction uses NARROW_8. The metrics are
            // fetched again, so the offset below is measured in NARROW_8 widths.
            g2d.setFont(PanelFont.NARROW_8);
            metrics = g2d.getFontMetrics(g2d.getFont());

            g2d.drawString(remainString, (xpos + (metrics.stringWidth(unitsValue) + metrics.stringWidth(remainString)+1)) , startY+2);
        }
    }

    
    /**
     * Methods used to draw the level on the meter but in a smaller format.
     * @param levelStr the string to draw.
     * @param g2d the graphics2d to paint.
     * @param xPos the x location.
     * @param yPos the y location.
     */
    public static void drawDecimalSmallLevelValue(String levelStr, Graphics2D g2d, int xPos,
                                                  int yPos)
    {

        RendererHelper.setUpGraphics(g2d);
        g2d.setFont(PanelFont.NARROW_9);
        FontMetrics metrics = g2d.getFontMetrics();

        String levelString = levelStr;
        String ten = levelString;
        String point = "";
        String unit = "";
        boolean hasDecimal = false;

        // This splits at the first '.', e.g. "-12.5" gives "-12", "." and "5". With no '.', the
        // whole string is centred on xPos. levelStr must not be null.
        int decimalPointPos = levelString.indexOf(".");
        if (decimalPointPos != -1)
        {
            ten = levelString.substring(0, decimalPointPos);
            point = ".";
            unit = levelString.substring(decimalPointPos + 1);
            hasDecimal = true;
        }

        if (hasDecimal)
        {
            // The integer part is right-aligned to xPos. The point is drawn at xPos and the
            // fraction 4px after it in the smaller font.
            int width = metrics.stringWidth(ten);
            g2d.drawString(ten, xPos - width, yPos);
            g2d.drawString(point, xPos, yPos);
            // NARROW_8 stays set on g2d after this method returns.
            g2d.setFont(PanelFont.NARROW_8);

            g2d.drawString(unit, xPos + 4, yPos);
        }
        else
        {
            int width = metrics.stringWidth(ten);
            g2d.drawString(ten, xPos - (width / 2), yPos);
        }
    }


}
