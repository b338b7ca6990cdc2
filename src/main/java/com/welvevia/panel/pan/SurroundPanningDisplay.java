/*
 * Paints a surround pan display into a supplied Graphics at a fixed size, using a PanState pushed
 * in through updatePanState and an optional colour scheme. paintComponent fills the background
 * black and draws front and rear divergence bars. It then finds the pan position where a
 * horizontal front-back line crosses a sloped line running from the front left-right value at the
 * top to the rear value at the bottom. It marks that point with a red blob or, under front
 * divergence, a gradient oval, then adds channel labels and a grey crosshair. The crossing is kept
 * in panIntersection so getPanIntersection can return it after a paint.
 */
package com.welvevia.panel.pan;

import com.welvevia.adv.datatypes.PanControlsData;
import com.welvevia.adv.datatypes.PanState;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.gui.PanelFont;
import com.welvevia.panel.gui.colours.ColourSchemeHelper;
import com.welvevia.panel.gui.colours.DeskColourScheme;
import com.welvevia.util.PaintHelper;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RadialGradientPaint;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

import javax.swing.JLabel;

public class SurroundPanningDisplay {

    /**
     * Pan values run from MIN to MAX on both axes; toXPixels maps MIN to the left edge and
     * toYPixels maps MAX to the top row.
     */
    protected static final int MIN = -90;
    protected static final int MAX = 90;
    /**
     * OFFSET pixels are taken off the drawable width and height before scaling, which leaves a
     * margin at the right and bottom ends.
     */
    protected static final int OFFSET = 5;
    /**
     * Blob diameter in pixels: 8 on Utah panels, 13 otherwise; half of it is kept out of the x
     * scaling so the blob fits inside the width.
     */
    protected static final int BLOB_SIZE = PanelType.isUtah() ? 8 : 13;

    private PanState panState = new PanState();
    private DeskColourScheme colourScheme = ColourSchemeHelper.getPan();
    private Dimension size;
    /**
     * Null until a paint gets past the null state check, then replaced on each such paint.
     */
    private Point2D.Double panIntersection;
    /**
     * In this class it serves only to read font metrics for the label font.
     */
    protected JLabel labelToGetGraphicsFrom = new JLabel();


    public SurroundPanningDisplay(boolean onlyStereo, Dimension size) {
        this.size = size;
    }

    /**
     * Defaults to a 90 by 90 pixel display.
     */
    public SurroundPanningDisplay() {
        this(true, new Dimension(90, 90));
    }

    public void setColourScheme(DeskColourScheme colourScheme) {
        this.colourScheme = colourScheme;
    }

    /**
     * A null state makes paintComponent return after setting the font, so nothing is painted.
     */
    public void updatePanState(PanState panState) {
        this.panState = panState;
    }

    private boolean is61Surround() {
        return false;
    }


    public int getHeight() {
        return size.height;
    }

    public int getWidth() {
        return size.width;
    }

    protected Font getLabelFont() {
        return PanelType.isUtah() ? PanelFont.ARTEMIS_TFT_7_REGULAR : PanelFont.APOLLO_TFT_9_REGULAR;
    }

    /**
     * Draw order matters: background first, then divergence bars and oval, then the blob, with
     * labels and crosshair last so they sit on top. The stroke hint is set to normalize at the
     * start and to pure before returning.
     */
    public void paintComponent(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_NORMALIZE);
        g.setColor(Color.BLACK);
        int height = getHeight();
        int width = getWidth();

        g.setFont(getLabelFont());

        // Metrics for the same font g uses, so textHeight and the string widths used to
        // right-align and centre labels match what is drawn; textHeight also shrinks the vertical
        // scale in toYPixels.
        FontMetrics metrics = labelToGetGraphicsFrom.getFontMetrics(getLabelFont());
        int textHeight = metrics.getHeight();

        if (panState == null) {
            return;
        }

        g.fillRect(0, 0, getWidth(), getHeight());

        PanControlsData pan = panState.getPanControls();

        // A control that is switched out contributes 0, which puts that axis at centre; the
        // PanState values are truncated to int.
        int frontLRValue = pan.isFrontPanIn() ? (int) panState.getFrontLRPan() : 0;
        int rearLRValue = pan.isRearPanIn() ? (int) panState.getRearLRPan() : 0;
        int frontDivergence = pan.isFrontDivIn() ? (int) panState.getFrontDivergence() : 0;
        WelveviaLogger.getLogger(LoggingCategory.PAN).debug("Front div. is " + (pan.isFrontDivIn() ? "In" : "Out and set to" + Integer.toString(frontDivergence)));
        int rearDivergence = pan.isRearDivIn() ? (int) panState.getRearDivergence() : 0;

        Stroke defaultStroke = g2d.getStroke();

        // The divergence is halved with integer division: front LR 10 with divergence 30 gives a
        // span of -5 to 25, and an odd divergence of 31 also gives 15 per side.
        int xDivFrontStart = (frontLRValue - (frontDivergence / 2));
        int xDivFrontEnd = (frontLRValue + (frontDivergence / 2));

        // The bar is drawn 3 pixels thick at y 6, with no blob width reserved in toXPixels, and
        // the previous stroke is then restored.
        if (!PanelType.isUtahJoystickMonitor() && frontDivergence != 0) {
            g2d.setStroke(new BasicStroke(3.0f));
            g2d.drawLine(toXPixels(xDivFrontStart, 0), 6, toXPixels(xDivFrontEnd, 0), 6);
            g2d.setStroke(defaultStroke);
        }

        // With front-back out, the position is pinned to MAX, which toYPixels maps to 0, the top
        // row.
        int frontBackPan = pan.isFrontBackPanIn() ? (int) panState.getFrontBackPan() : MAX;

        int blobHalfWidth = BLOB_SIZE / 2;
        // A horizontal line across the full x range at the front-back height; blobHalfWidth is
        // passed so x is scaled to leave room for the blob.
        Line2D.Double frontToBackLine = new Line2D.Double(toXPixels(MIN, blobHalfWidth), toYPixels(frontBackPan, textHeight),
                toXPixels(MAX, blobHalfWidth), toYPixels(frontBackPan, textHeight));

        // Runs from the front LR value at the top (MAX) to the rear LR value at the bottom (MIN),
        // so the crossing blends front and rear linearly by depth: front 90, rear -90 and
        // front-back 0 land at centre.
        Line2D.Double lrLine = new Line2D.Double(toXPixels(frontLRValue, blobHalfWidth), toYPixels(MAX, textHeight),
                toXPixels(rearLRValue, blobHalfWidth), toYPixels(MIN, textHeight));

        // A new point each paint; it is passed to PaintHelper, and its coordinates are then read
        // as the pan position.
        panIntersection = new Point2D.Double(0, 0);
        PaintHelper.getLineLineIntersection(lrLine, frontToBackLine, panIntersection);

        int xDivRearStart = rearLRValue;
        int xDivRearEnd = rearLRValue;

        // When no rear divergence is drawn, start and end stay at the rear LR value, so both
        // divergence edges below converge on the rear pan position.
        if (!PanelType.isUtahJoystickMonitor() && rearDivergence != 0) {
            xDivRearStart = (rearLRValue - (rearDivergence / 2));
            xDivRearEnd = (rearLRValue + (rearDivergence / 2));
            g2d.setStroke(new BasicStroke(3.0f));
            g2d.drawLine(toXPixels(xDivRearStart, 0), 96, toXPixels(xDivRearEnd, 0), 96);
            g2d.setStroke(defaultStroke);
        }

        // Only under front divergence and not centre-only: divergence edges run from the front bar
        // ends at y 0 to the rear ends at y 85, and where they cross a wide horizontal line at the
        // pan height sets the oval's width.
        if (!PanelType.isUtahJoystickMonitor() && frontDivergence != 0 && !isCenterOn()) {
            Line2D.Double leftDivergenceLine = new Line2D.Double(toXPixels(xDivFrontStart, 0), 0, toXPixels(xDivRearStart, 0), 85);
            Line2D.Double rightDivergenceLine = new Line2D.Double(toXPixels(xDivFrontEnd, 0), 0, toXPixels(xDivRearEnd, 0), 85);
            Line2D.Double panLine = new Line2D.Double(-200, panIntersection.getY(), 200, panIntersection.getY());

            Point2D.Double leftPanIntersection = new Point2D.Double(0, 0);
            PaintHelper.getLineLineIntersection(leftDivergenceLine, panLine, leftPanIntersection);

            Point2D.Double rightPanIntersection = new Point2D.Double(0, 0);
            PaintHelper.getLineLineIntersection(rightDivergenceLine, panLine, rightPanIntersection);

            // Width between the two edge crossings; crossings at x 20 and 50 give 30.
            int ovalWidth = (int) (rightPanIntersection.getX() - leftPanIntersection.getX());

            // Narrow spreads are raised to BLOB_SIZE so the oval is never thinner than the plain
            // blob.
            if (ovalWidth <= BLOB_SIZE) {
                ovalWidth = BLOB_SIZE;
                leftPanIntersection.x = (width / 2) - (BLOB_SIZE / 2);
            }

            float radius = ovalWidth / 2.0f;
            float[] dist = {0.0f, 0.8f};
            Color[] colors = {Color.RED, colourScheme.getMidColour()};
            // Red at the crossing point, fading to the scheme's mid colour at 80% of the radius,
            // which is half the oval width.
            RadialGradientPaint radialPaint = new RadialGradientPaint(panIntersection, radius, dist, colors);
            g2d.setPaint(radialPaint);

            // The oval's centre x (crossing x plus half a blob) and its top y match those drawPan
            // gives the plain blob; its height stays BLOB_SIZE.
            g2d.fillOval(((int) panIntersection.getX() - (ovalWidth / 2) + (BLOB_SIZE / 2)), (int) panIntersection.getY() + (BLOB_SIZE / 2 - 1), ovalWidth, BLOB_SIZE);
        }

        // Centre-only replaces the computed point with the x of value 0 on the top row. Otherwise
        // the plain blob is drawn only when a divergence is zero, so with both nonzero only the
        // oval can show, and with front divergence alone the oval and the blob are both drawn.
        if (isCenterOn()) {
            panIntersection = new Point2D.Double(toXPixels(0, blobHalfWidth), 0);
            drawPan(g2d, panIntersection, textHeight);
        } else if (rearDivergence == 0 || frontDivergence == 0) {
            drawPan(g2d, panIntersection, textHeight);
        }

        // Top labels sit on baseline textHeight - 3 and bottom ones on height - textHeight/2;
        // right-hand labels are inset 2 pixels plus their measured width.
        g.setColor(Color.GRAY);
        g.drawString("L", 2, textHeight - 3);
        g.drawString("R", width - metrics.stringWidth("R") - 2, textHeight - 3);

        if (panState.getPanControls().isFrontPanLCR()) {
            g.drawString("C", (width / 2) - metrics.stringWidth("C") / 2, textHeight - 3);
        }

        if (panState.getPanControls().isFrontBackPanIn()) {
            g.drawString("Ls", 2, height - textHeight / 2);
            g.drawString("Rs", width - metrics.stringWidth("Rs") - 2, height - textHeight / 2);
        }
        if (is61Surround()) {
            g.drawString("Cs", (width / 2) - metrics.stringWidth("Cs") / 2, height - textHeight / 2);
        }

        // Grey crosshair through the centre with 5-pixel margins; the vertical line is also
        // shortened by half the text height at each end.
        g.drawLine(5, height / 2, width - 5, height / 2);
        g.drawLine(width / 2, 5 + textHeight / 2, width / 2, height - 5 - textHeight / 2);

        g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);

    }

    /**
     * The point gives the blob's top-left x; y is pushed down by BLOB_SIZE/2 - 1, which is 5 for
     * the 13-pixel blob.
     */
    protected void drawPan(Graphics2D g2d, Point2D.Double blobPoint, int textHeight) {
        g2d.setColor(Color.red);
        int x = (int) blobPoint.getX();
        int y = (int) blobPoint.getY() + (BLOB_SIZE / 2 - 1);
        g2d.fillOval(x, y, BLOB_SIZE, BLOB_SIZE);
    }

    /**
     * Scales by (display width - OFFSET - width)/90 and shifts so MIN lands at 0: on a 90-pixel
     * display with a blob half width of 6 the factor is 79/90, so 90 maps to 79, 0 to 39 and -90
     * to 0.
     */
    protected int toXPixels(int value, int width) {
        double dMax = MAX;
        double dVal = value;
        dMax *= calculateMultiplier(width);      //remove width of blob...
        dVal *= calculateMultiplier(width);      //scale_multiplier

        double result = ((dVal - (-dMax)) / 2);
        return (int) result;
    }

    /**
     * Flipped so MAX is the top: the factor is (height - textHeight - OFFSET)/90, so with height
     * 90 and textHeight 12 it is 73/90, and MAX maps to 0, 0 to 36 and MIN to 73.
     */
    protected int toYPixels(int value, int textHeight) {
        double dMax = MAX;
        double dVal = value;
        dMax = dMax * calculateHeightMultiplier(textHeight);
        dVal = dVal * calculateHeightMultiplier(textHeight);
        double result =((dMax - dVal) / 2);
        return (int) result;
    }


    private double calculateMultiplier(int textWidth) {
        double dVal = (this.getWidth() - OFFSET - textWidth) / 90d;
        return dVal;
    }


    private double calculateHeightMultiplier(int textHeight) {
        double dVal = (this.getHeight() - textHeight - OFFSET) / 90d;
        return dVal;
    }

    /**
     * False when no state is set.
     */
    protected boolean isCenterOn() {
        boolean isOn = false;

        if (panState != null) {
            isOn = panState.getPanControls().isCentreOnly();
        }
        return isOn;
    }

    protected Point2D.Double getPanIntersection() {
        return panIntersection;
    }
}
