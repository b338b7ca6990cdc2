/*
 * Draws numeric level readings as text onto a Graphics at fixed pixel positions, and draws a
 * centred units label. Each value is truncated to an int. The values 0, -1000 and 100 are drawn as
 * the fixed strings "0", "OFF" and "10". Any other value is drawn as an optional separate minus,
 * then a whole part from unitsValue, then, when remainderString yields text, a dot and that text
 * in a smaller font. The small and large variants follow the same steps with their own fonts and
 * offsets.
 */
package com.welvevia.util;

import com.welvevia.panel.gui.PanelFont;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class CresentBMPDrawingHelper extends BMPDrawingHelper {

    /**
     * Baseline y and centre x that value positions are offset from, using the caller's yPos and
     * xPos.
     */
    private static int YPOS_START = 28;
    private static int XPOS_START = 24;


    /**
     * Draws with no horizontal offset (xPos 0).
     */
    public static void displayDbValue(Graphics g2d, double value, int yPos) {
        displayDbValue(g2d, value, yPos, 0);
    }

    public static void displayDbValue(Graphics g2d, double dvalue, int yPos, int xPos) {


        g2d.setFont(PanelFont.NARROW_9);
        int value = (int) dvalue;
        if (value == 0) {
            FontMetrics metrics;
            int xpos;
            String unitsString = "0";
            metrics = g2d.getFontMetrics(g2d.getFont());
            // Centres the text on XPOS_START + xPos, then moves it 3 px left; a 6 px-wide "0" with
            // xPos 0 starts at 24 - 3 - 3 = 18.
            xpos = XPOS_START - metrics.stringWidth(unitsString) / 2 + (xPos - 3);
            g2d.drawString(unitsString, xpos, YPOS_START + yPos);
        }
        else if (value == -1000) {
            FontMetrics metrics;
            int xpos;
            String unitsString = "OFF";
            metrics = g2d.getFontMetrics(g2d.getFont());
            xpos = XPOS_START - metrics.stringWidth(unitsString) / 2 + (xPos - 3);
            g2d.drawString(unitsString, xpos, YPOS_START + yPos);
        }
        else if (value == 100) {
            FontMetrics metrics;
            int xpos;
            String unitsString = "10";
            metrics = g2d.getFontMetrics(g2d.getFont());
            xpos = XPOS_START - metrics.stringWidth(unitsString) / 2 + (xPos - 3);
            g2d.drawString(unitsString, xpos, YPOS_START + yPos);
        }
        else {

            FontMetrics metrics;
            metrics = g2d.getFontMetrics(g2d.getFont());


            String unitsString = String.valueOf(value);
            String minusString = "-";
            String widthString = unitsString;

            // Positive values are measured with a leading minus so they centre like a signed value
            // with the same digits; if "-5" measures 10 px, both 5 and -5 get xpos = 24 - 5 + xPos
            // = 19 + xPos.
            if (value >= 0) {
                widthString = minusString + unitsString;

            }
            int xpos = XPOS_START - metrics.stringWidth(widthString) / 2 + xPos;
            // The minus is drawn on its own at x 10 + xPos, and the -2 and +2 on y cancel. Then
            // value is replaced by makeValuePos(dvalue), so the steps below work on that result.
            if (value < 0) {
                int adjustX = xPos;
                int adjustY = 0;
                g2d.setFont(PanelFont.NARROW_9);
                g2d.drawString(minusString, 10 + adjustX, YPOS_START - 2 + yPos + 2 + adjustY);
                value = (int) makeValuePos(dvalue);

            }

            g2d.setFont(PanelFont.NARROW_9);
            String unitsValue = unitsValue(value);

            // A single-digit value whose centred start landed exactly on 0 is moved a further 6 +
            // xPos px left.
            if (value > 0 && value < 10) {
                if (xpos == 0) {
                    xpos = xpos - (6 + xPos);
                }
            }
            // A whole part of "0" is pinned to x 16 + xPos instead of the centred position.
            if (unitsValue.equals("0")) {
                xpos = 16 + xPos;
            }

            // Shifts the whole part right by the minus width less 2 px, filling the room the
            // measured minus took; metrics still holds NARROW_9 widths here and for the decimal
            // part below.
            int minusWidth = metrics.stringWidth(minusString) - 1;
            g2d.drawString(unitsValue, xpos + minusWidth - 1, YPOS_START + yPos);

            g2d.setFont(PanelFont.NARROW_8);

            // charCount comes from the original signed text. So -5 ("-5", 2 chars) pulls the dot 2
            // px and the remainder 3 px left, while 5 ("5") gets no pull.
            int charCount = unitsString.length();
            int decimalPosAdjust = 0;
            int dotPosAdjust = 0;

            if (charCount > 1) {
                decimalPosAdjust = 3;
                dotPosAdjust = 2;
            }

            String remainString = remainderString(value);

            if (remainString.length() > 0) {
                int moveDotXpos = 0;
                int moveXpos = 0;
                // Positive values whose whole part is "0" pull the dot 2 px and the remainder 3 px
                // further left.
                if ((dvalue > 0) && unitsValue.equals("0")) {
                    moveDotXpos = 2;
                    moveXpos = 3;

                }

                String dot = ".";

                g2d.drawString(dot, xpos - moveDotXpos + metrics.stringWidth(unitsValue) + metrics.stringWidth(dot) - dotPosAdjust, YPOS_START + yPos);
                // The remainder x adds the width of the remainder text itself as well as the whole
                // part, plus 1 px.
                g2d.drawString(remainString, xpos - moveXpos + (metrics.stringWidth(unitsValue) + metrics.stringWidth(remainString)) + 1 - decimalPosAdjust, YPOS_START + yPos);
            }
        }

    }

    /**
     * Uses yPos 2 and, through the three-argument overload, xPos 0.
     */
    public static void displayDbValue(Graphics g2d, double value) {
        displayDbValue(g2d, value, 2);
    }

    /**
     * Follows the steps of displayDbValue on a baseline 3 px above YPOS_START + yPos, with
     * NARROW_14 for the minus and NARROW_10 for the decimal part; a zero value is drawn at fixed x
     * 42 whatever xPos is.
     */
    public static void displayLargeDbValue(Graphics g2d, double dvalue, int xPos, int yPos) {
        g2d.setFont(PanelFont.NARROW_12);
        int value = (int) dvalue;
        if (value == 0) {
            String unitsString = "0";
            g2d.drawString(unitsString, 24 + 18, YPOS_START + yPos - 3);
        }
        else if (value == -1000) {
            FontMetrics metrics;
            int xpos;
            String unitsString = "OFF";
            metrics = g2d.getFontMetrics(g2d.getFont());
            xpos = XPOS_START - metrics.stringWidth(unitsString) / 2 + xPos - 2;
            g2d.drawString(unitsString, xpos, YPOS_START + yPos - 3);
        }
        else if (value == 100) {
            FontMetrics metrics;
            int xpos;
            String unitsString = "10";
            metrics = g2d.getFontMetrics(g2d.getFont());
            xpos = XPOS_START - metrics.stringWidth(unitsString) / 2 + xPos - 2;
            g2d.drawString(unitsString, xpos, YPOS_START + yPos - 3);
        }
        else {

            String unitsString = String.valueOf(value);
            String minusString = "-";
            String widthString = unitsString;

            if (value >= 0) {
                widthString = minusString + unitsString;

            }
            FontMetrics metrics;
            int xpos;
            // Measured in NARROW_12 before any font change; these widths place the whole part, the
            // dot and the remainder.
            metrics = g2d.getFontMetrics(g2d.getFont());
            xpos = XPOS_START - metrics.stringWidth(widthString) / 2 + xPos - 2;
            if (value < 0) {
                // The minus sits at fixed x 28 and ignores xPos; makeValuePos here receives the
                // already truncated int.
                g2d.setFont(PanelFont.NARROW_14);
                g2d.drawString(minusString, 24 + 4, YPOS_START - 2 + yPos);
                value = (int) makeValuePos(value);

            }

            g2d.setFont(PanelFont.NARROW_12);
            String unitsValue = unitsValue(value);
            // A "0" whole part is drawn at x 42, and xpos becomes 36 so the dot and remainder are
            // placed from there.
            if (unitsValue.equals("0")) {
                xpos = 24 + 12;

                g2d.drawString(unitsValue, 24 + 18, YPOS_START + yPos - 3);
            }
            else {
                g2d.drawString(unitsValue, xpos + metrics.stringWidth(minusString), YPOS_START + yPos - 3);
            }

            g2d.setFont(PanelFont.NARROW_10);
            String remainString = remainderString(value);

            if (remainString.length() > 0) {
                String dot = ".";
                g2d.drawString(dot, xpos + metrics.stringWidth(unitsValue) + metrics.stringWidth(dot) + 3, YPOS_START + yPos - 3);
                g2d.drawString(remainString, xpos + (metrics.stringWidth(unitsValue) + metrics.stringWidth(remainString)) + 2, YPOS_START + yPos - 3);

            }
        }

    }

    public static void drawStandardDBCresentUnits(Graphics2D g2d) {

        drawStandardCresentUnits(g2d, DisplayConstants.DB);

    }

    /**
     * Centres the units on x 23, with the baseline one font height below y 30.
     */
    public static void drawStandardCresentUnits(Graphics2D g2d, String units) {
        drawCresentUnits(g2d, units, 23, 30);
    }


    /**
     * Uses the font already set on g2d, so the caller chooses it first; the text is centred on
     * xPos and its baseline drops the full font height below yPos.
     */
    public static void drawCresentUnits(Graphics2D g2d, String units, int xPos, int yPos) {


        FontMetrics metrics = g2d.getFontMetrics(g2d.getFont());

        int fontAdjust = metrics.getHeight();
        g2d.drawString(units, xPos - metrics.stringWidth(units) / 2, yPos + fontAdjust);

    }


}
