/*
 * Draws a dynamics transfer curve and its marker lines directly into this panel's own area. The
 * constructor builds a JFreeChart line chart over the model's dataset, with both axes fixed at -90
 * to 0. Each paint renders only the chart's plot, not the whole chart, into a graphWidth by
 * graphHeight rectangle. Before drawing, paint refreshes the threshold positions from the model's
 * data holder. When labelled lines are enabled, it then overlays a red C/L line, a green E/G line
 * for dynamics 1, and a white crosshair at the operating level. activate registers the panel for
 * model events so that DYN_GRAPH_UPDATE triggers a repaint, and cleanup removes it again.
 */
package com.welvevia.paneldisplaycommon.dyn.gui;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.gui.PanelFont;
import com.welvevia.panel.gui.buttons.WelveviaPanel;
import com.welvevia.panel.gui.colours.ColourSchemeHelper;
import com.welvevia.paneldisplaycommon.dyn.model.DynModel;
import com.welvevia.paneldisplaycommon.dyn.model.DynamicsType;
import com.welvevia.util.event.CEventListener;
import com.welvevia.util.event.EventType;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;

public class DynGlassPaneGraph extends WelveviaPanel implements CEventListener {

    private JFreeChart chart;
    private DynModel dynModel;
    private DynamicsType dynamicsType;
    /**
     * Assigned from the chart on every paint. The constructor configures the plot through a local
     * variable of the same name, so this field stays null until the first paint.
     */
    private XYPlot xyplot;
    private int graphWidth;
    private int graphHeight;
    /**
     * When false, paint draws only the curve and none of the red, green or white marker lines.
     */
    private boolean showLabelledLines;
    /**
     * Marker positions on the -90..0 axis, each a threshold plus the line-up value, both scaled by
     * a tenth. They start at 0.0, which puts a marker at the right edge. They keep their last
     * value whenever an update is skipped because data is missing.
     */
    private double dyn1CompGain;
    private double dyn2CompGain;
    private double curDynCompGain;
    private double dyn1ExpGain;

    //~  Processes external events ====================================================================================

    @Override
    public void eventGenerated(EventType eventType, Object closure, Object source) {
        // Other event types are ignored. repaint only queues a Swing paint, so the curve and the
        // markers are recomputed later in paintComponent.
        if (eventType == DynModel.DYN_GRAPH_UPDATE) {
            repaint();
        }
    }

    /**
     * Width, height and the label flag default to 0, 0 and false if their setters are not called.
     * A zero size means the plot is rendered into an empty rectangle.
     */
    public static class Builder {

        DynModel dynModel;
        DynamicsType dynamicsType;
        int graphWidth;
        int graphHeight;
        boolean showLabelledLines;

        public Builder(DynModel model, DynamicsType dynamicsType) {
            this.dynModel = model;
            this.dynamicsType = dynamicsType;
        }

        public Builder graphWidth(int graphWidth) {
            this.graphWidth = graphWidth;
            return this;
        }

        public Builder graphHeight(int graphHeight) {
            this.graphHeight = graphHeight;
            return this;
        }

        public Builder showLabelledLines(boolean showLabelledLines) {
            this.showLabelledLines = showLabelledLines;
            return this;
        }

        public DynGlassPaneGraph build() {
            return new DynGlassPaneGraph(this);
        }
    }

    private DynGlassPaneGraph(Builder builder) {


        // With no layout manager, nothing is positioned automatically; the chart is painted by
        // hand in paintComponent.
        setLayout(null);
        dynModel = builder.dynModel;
        this.dynamicsType = builder.dynamicsType;
        this.graphWidth = builder.graphWidth;
        this.graphHeight = builder.graphHeight;
        this.showLabelledLines = builder.showLabelledLines;

        // Only the plot of this chart is ever rendered, so the title and the axis labels are
        // empty, and the legend, tooltips and URLs are all turned off.
        chart = ChartFactory.createXYLineChart(
                "",                           /* (String title,*/
                "",                           /*String xAxisLabel,*/
                "",                           /*String yAxisLabel,*/
                dynModel.getDataSet(),        /*XYDataset dataset*/
                PlotOrientation.HORIZONTAL,
                false,
                false,
                false);
        chart.setBorderVisible(false);

        XYPlot xyplot = chart.getXYPlot();
        XYLineAndShapeRenderer renderer = (XYLineAndShapeRenderer) xyplot.getRenderer();
        renderer.setDrawSeriesLineAsPath(true);
        renderer.setDrawOutlines(false);
        NumberAxis dynLogXAxis = new NumberAxis();
        NumberAxis dynLogYAxis = new NumberAxis();

        // Both axes span -90 to 0, the same span as DynCalc's START_INPUT and END_INPUT.
        dynLogXAxis.setRange(-90, 0);
        dynLogYAxis.setRange(-90, 0);

        // In HORIZONTAL orientation the domain axis runs vertically and the range axis
        // horizontally. paintComponent relies on this when it takes x pixels from the range axis
        // and y pixels from the domain axis.
        xyplot.setDomainAxis(dynLogYAxis);
        xyplot.setRangeAxis(dynLogXAxis);

        // Only series 0 gets an explicit colour and stroke; any further series keep the renderer's
        // defaults.
        renderer.setSeriesPaint(0, ColourSchemeHelper.getDyn().getExtraLightColour());
        if (PanelType.isUtah()) {
            renderer.setSeriesStroke(0, new BasicStroke(1.5f,
                    BasicStroke.CAP_ROUND,
                    BasicStroke.JOIN_ROUND));
        } else {
            renderer.setSeriesStroke(0, new BasicStroke(2.2f,
                    BasicStroke.CAP_ROUND,
                    BasicStroke.JOIN_ROUND));
        }

    }

    /**
     * Until this is called the panel does not react to model updates. Pair it with cleanup so the
     * model does not keep this panel as a listener.
     */
    public void activate() {
        dynModel.addCallingThreadListener(this);
    }

    public void cleanup() {
        dynModel.removeListener(this);
    }

    @Override
    protected void paintComponent(Graphics g) {
        // start times the whole paint, including the threshold refresh. startTime, taken after the
        // refresh, times only the rendering and the overlays.
        long start = System.currentTimeMillis();
        // For any other DynamicsType neither update runs, and the previous marker values are used.
        if (dynamicsType == DynamicsType.DYNAMICS1) {
            updateDyn1Graph();
        } else if (dynamicsType == DynamicsType.DYNAMICS2) {
            updateDyn2Graph();
        }


        long startTime = System.currentTimeMillis();


        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);


        g2d.setFont(PanelFont.NARROW_8);
        // The same rectangle is passed to valueToJava2D, so marker pixels line up with the
        // rendered curve.
        Rectangle2D chartArea = new Rectangle2D.Double(0, 0, graphWidth, graphHeight);
        int topY = 0;
        int bottomY = graphHeight;
        int leftX = 0;
        int rightX = graphWidth;
        xyplot = (XYPlot) chart.getPlot();
        xyplot.render(g2d,
                chartArea,
                0,
                null,
                null);

        // The markers need the line-up value; without console data or its line-up entry, only the
        // curve is drawn.
        if (dynModel.getEQDataHolder().getConsoleData() != null &&
                dynModel.getEQDataHolder().getConsoleData().getLineUpcBFSDigital() != null) {
            if (showLabelledLines) {
                curDynCompGain = (dynamicsType == DynamicsType.DYNAMICS2 ? dyn2CompGain : dyn1CompGain);
                // Maps the marker value to an x pixel on the horizontal range axis. With a width
                // of 180, a value of -28 gives (-28 + 90) / 90 × 180 = 124.
                double xpixel = xyplot.getRangeAxis().valueToJava2D(curDynCompGain, chartArea, xyplot.getRangeAxisEdge());
                int xpixelInt = Double.valueOf(xpixel).intValue();
                g2d.setStroke(new BasicStroke(1.0f));
                g2d.setColor(Color.red);
                if (PanelType.isUtah()) {
                    g2d.setFont(PanelFont.NARROW_6);
                }
                g2d.drawLine(xpixelInt, topY, xpixelInt, bottomY);
                // Lines past x 135 get their label 15 pixels to their left, others 3 pixels to
                // their right. For example, a line at 144 puts C/L at 129, and a line at 100 puts
                // it at 103.
                g2d.drawString("C/L", xpixelInt > 135 ? xpixelInt - 15 : xpixelInt + 3, topY + 10);

                // Only dynamics 1 gets this marker, because updateDyn2Graph computes no expander
                // value.
                if (dynamicsType == DynamicsType.DYNAMICS1) {
                    xpixel = xyplot.getRangeAxis().valueToJava2D(dyn1ExpGain, chartArea, xyplot.getRangeAxisEdge());
                    xpixelInt = Double.valueOf(xpixel).intValue();
                    g2d.setStroke(new BasicStroke(1.0f));
                    g2d.setColor(Color.green);
                    g2d.drawLine(xpixelInt, topY, xpixelInt, bottomY);
                    g2d.drawString("E/G", xpixelInt > 135 ? xpixelInt - 15 : xpixelInt + 3, topY + 10);
                }

                // Integer division truncates toward zero, so a line-up value of -185 gives -18,
                // whereas the threshold markers keep the tenth (-18.5).
                int oplevel = dynModel.getEQDataHolder().getConsoleData().getLineUpcBFSDigital().getValue() / 10;

                xpixel = xyplot.getRangeAxis().valueToJava2D(oplevel, chartArea, xyplot.getRangeAxisEdge());
                xpixelInt = Double.valueOf(xpixel).intValue();
                g2d.setStroke(new BasicStroke(1.0f));
                g2d.setColor(Color.white);
                g2d.drawLine(xpixelInt, topY, xpixelInt, bottomY);

                // The same level is mapped on the vertical domain axis, so the two white lines
                // cross where both axes read the operating level.
                double ypixel = xyplot.getDomainAxis().valueToJava2D(oplevel, chartArea, xyplot.getDomainAxisEdge());
                int ypixelInt = Double.valueOf(ypixel).intValue();
                g2d.drawLine(leftX, ypixelInt, rightX, ypixelInt);

            }
        }

        if (WelveviaLogger.getLogger(LoggingCategory.PERMORMANCE_STATS).isTraceEnabled()) {
            long endTime = System.currentTimeMillis();
            WelveviaLogger.getLogger(LoggingCategory.PERMORMANCE_STATS).trace("Time to Paint EQ Caluclation -->"
                    + (endTime - startTime));
        }

        long end = System.currentTimeMillis();

        if (WelveviaLogger.getLogger(LoggingCategory.AUTOMIX_PERFORMANCE).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.AUTOMIX_PERFORMANCE).debug("Time to paint DynamicGlasspane grapch--> "
                    + dynamicsType
                    + ", "
                    + (end - start)
                    + " clip --> "
                    + g.getClip()
            );
        }

    }

    /**
     * Needs compressor 1, expander/gate and console line-up data to be present; if any is missing,
     * both positions keep their previous values. Example: a threshold of -100 and a line-up of
     * -180 give -10 + -18 = -28.
     */
    private void updateDyn1Graph() {
        if (dynModel.getEQDataHolder().getCompressor1Data() != null &&
                dynModel.getEQDataHolder().getExpanderGateData() != null &&
                dynModel.getEQDataHolder().getConsoleData() != null &&
                dynModel.getEQDataHolder().getConsoleData().getLineUpcBFSDigital() != null) {
            dyn1CompGain = dynModel.getEQDataHolder().getCompressor1Data().getCompThreshold() / 10.0
                    + dynModel.getEQDataHolder().getConsoleData().getLineUpcBFSDigital().getValue() / 10.0;
            dyn1ExpGain = dynModel.getEQDataHolder().getExpanderGateData().getExpGateThreshold() / 10.0
                    + dynModel.getEQDataHolder().getConsoleData().getLineUpcBFSDigital().getValue() / 10.0;
        }
    }

    /**
     * Works the same way as updateDyn1Graph but for compressor 2 only, so dynamics 2 gets no
     * expander marker.
     */
    private void updateDyn2Graph() {
        if (dynModel.getEQDataHolder().getCompressor2Data() != null
                && dynModel.getEQDataHolder().getConsoleData() != null
                && dynModel.getEQDataHolder().getConsoleData().getLineUpcBFSDigital() != null) {
            dyn2CompGain = dynModel.getEQDataHolder().getCompressor2Data().getCompThreshold() / 10.0
                    + dynModel.getEQDataHolder().getConsoleData().getLineUpcBFSDigital().getValue() / 10.0;

        }
    }


}
