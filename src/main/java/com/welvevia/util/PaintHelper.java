package com.welvevia.util;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.List;

/**
 * Text and geometry helpers for the painted buttons and displays. Text is centred in the box
 * (x, y, width, height) with the graphics' current font and colour unless others are given.
 */
public final class PaintHelper {

    private PaintHelper() {
    }

    public static void writeCenteredText(String text, Graphics2D g2d, int x, int y, int width, int height) {
        writeCenteredText(new String[] {text}, g2d, x, y, width, height, g2d.getColor(), g2d.getFont());
    }

    public static void writeCenteredText(String[] lines, Graphics2D g2d, int x, int y, int width, int height,
            Color colour, Font font) {
        Color[] colours = new Color[lines.length];
        java.util.Arrays.fill(colours, colour);
        writeCenteredText(lines, g2d, x, y, width, height, colours, font);
    }

    /**
     * Each line is drawn in the colour of the same index; the block of lines is centred
     * vertically and each line horizontally.
     */
    public static void writeCenteredText(String[] lines, Graphics2D g2d, int x, int y, int width, int height,
            Color[] colours, Font font) {
        g2d.setFont(font);
        FontMetrics metrics = g2d.getFontMetrics();
        int lineHeight = metrics.getHeight();
        int baseline = y + (height - lineHeight * lines.length) / 2 + metrics.getAscent();
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i] == null ? "" : lines[i];
            g2d.setColor(colours[i]);
            g2d.drawString(line, x + (width - metrics.stringWidth(line)) / 2, baseline + i * lineHeight);
        }
    }

    public static void writeCenteredTextCaps(String text, Graphics2D g2d, int x, int y, int width, int height,
            boolean caps) {
        writeCenteredText(caps && text != null ? text.toUpperCase() : text, g2d, x, y, width, height);
    }

    public static void writeMultiLineCenteredText(String[] lines, Graphics2D g2d, int x, int y, int width,
            int height) {
        writeCenteredText(lines, g2d, x, y, width, height, g2d.getColor(), g2d.getFont());
    }

    public static void writeMultiLine(List<String> lines, Graphics g, int x, int y, int width, int height) {
        writeMultiLineCenteredText(lines.toArray(new String[0]), (Graphics2D) g, x, y, width, height);
    }

    /**
     * Puts the point where the two (infinite) lines cross into intersection; parallel lines
     * leave it unchanged and return false.
     */
    public static boolean getLineLineIntersection(Line2D.Double first, Line2D.Double second,
            Point2D.Double intersection) {
        double dx1 = first.x2 - first.x1;
        double dy1 = first.y2 - first.y1;
        double dx2 = second.x2 - second.x1;
        double dy2 = second.y2 - second.y1;
        double denominator = dx1 * dy2 - dy1 * dx2;
        if (denominator == 0) {
            return false;
        }
        double t = ((second.x1 - first.x1) * dy2 - (second.y1 - first.y1) * dx2) / denominator;
        intersection.setLocation(first.x1 + t * dx1, first.y1 + t * dy1);
        return true;
    }
}
