/*
 * Draws an equaliser response curve from the model's dataset with JFreeChart, and can add one
 * numbered marker image per band at that band's frequency and gain. A Builder collects the sizes
 * and flags. The private constructor then loads the marker images, sets up a logarithmic frequency
 * axis and a linear dB axis, and precomputes the pixel scales. After activate(), each
 * EQ_GRAPH_UPDATE event from the model causes a repaint, and cleanup() removes that listener.
 */
package com.welvevia.paneldisplaycommon.eq.gui;

import com.welvevia.adv.datatypes.EqualiserBand;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.gui.buttons.WelveviaPanel;
import com.welvevia.paneldisplaycommon.eq.model.EQModel;
import com.welvevia.util.TFTImageManager;
import com.welvevia.util.event.CEventListener;
import com.welvevia.util.event.EventType;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.LogAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYItemRenderer;

/*
 Draws the EQ response graph into itself, optionally with band number indicators.
 */
public class EQGlassPaneGraph extends WelveviaPanel {

    private static final String APOLLO_IMAGES_PATH = "images/Eq/";
    private static final String ARTEMIS_IMAGES_PATH = "images/Utah/Eq/";

    private EQModel eqModel;
    private JFreeChart chart;
    private BufferedImage[] bandNumberInImages;
    private BufferedImage[] bandNumberOutImages;

    // these define the x axis
    // mins and maxes
    private final int minFrequency = 10;
    private final int maxFrequency = 20000;
    
    /**
     * This is half of ln(maxFrequency / minFrequency). drawBandIdentifiers divides by it and then
     * by 2 again, so a frequency f lands at ln(f / 10) / ln(2000) of graphWidth: 10 Hz maps to 0
     * and 20 kHz maps to graphWidth.
     */
    private double freqScaleFactor;
    
    private final int gainDbMin = -30;
    private final int gainDbMax = 30;

    // derived
    private double dbLevelScale;

    // given 
    private int graphWidth;
    /**
     * graphWidth and graphHeight scale only the band markers, while chartAreaWidth and
     * chartAreaHeight size the rectangle the curve is rendered into. The Builder makes them equal
     * unless the chart area is set separately.
     */
    private int graphHeight;
    private int chartAreaWidth;
    private int chartAreaHeight;
    /**
     * This is the pixel row of 0 dB, used only to place band markers. The Builder leaves it at 0
     * unless setZeroDbYOffset is called.
     */
    private int yOffsetToZeroDB;

    private boolean showBandIndicators;
    private float strokeWidth;
    
    private boolean overview;
    
    /**
     * Only the model, graph size and stroke width are required. showBandIndicators and overview
     * default to false, and the chart area defaults to the graph size.
     */
    public static class Builder {

        EQModel eqModel;
        private int graphWidth;
        private int graphHeight;
        int chartAreaWidth;
        int chartAreaHeight;
        int yOffsetToZeroDB;
        boolean showBandIndicators;
        float strokeWidth;
        boolean overview;

        public Builder(EQModel model, int graphWidth, int graphHeight, float strokeWidth) {
            this.eqModel = model;
            this.graphWidth = graphWidth;
            this.graphHeight = graphHeight;
            this.chartAreaWidth = graphWidth;
            this.chartAreaHeight = graphHeight;
            this.strokeWidth = strokeWidth;
        }

        public Builder setChartAreaWidth(int chartAreaWidth) {
            this.chartAreaWidth = chartAreaWidth;
            return this;
        }

        public Builder setChartAreaHeight(int chartAreaHeight) {
            this.chartAreaHeight = chartAreaHeight;
            return this;
        }

        public Builder setZeroDbYOffset(int yOffsetToZeroDB) {
            this.yOffsetToZeroDB = yOffsetToZeroDB;
            return this;
        }

        public Builder setShowBandIndicators(boolean showBandIndicators) {
            this.showBandIndicators = showBandIndicators;
            return this;
        }
        
        public Builder isOverview(boolean overview){
            this.overview = overview;
            return this;
        }
        
        public EQGlassPaneGraph build() {
            return new EQGlassPaneGraph(this);
        }
    }

    private EQGlassPaneGraph(Builder builder) {
        setLayout(null);
        this.eqModel = builder.eqModel;
        this.graphWidth = builder.graphWidth;
        this.graphHeight = builder.graphHeight;
        this.chartAreaWidth = builder.chartAreaWidth;
        this.chartAreaHeight = builder.chartAreaHeight;
        this.yOffsetToZeroDB = builder.yOffsetToZeroDB;
        this.strokeWidth = builder.strokeWidth;
        this.showBandIndicators = builder.showBandIndicators;
        this.overview = builder.overview;
        // This must run after overview is copied, because both image loaders choose file names
        // from it.
        getNumberInImages();
        getNumberOutImages();
        chart = ChartFactory.createXYLineChart("",
                "",
                "",
                eqModel.getDataSet(),
                PlotOrientation.VERTICAL,
                false,
                false,
                false);

        chart.setBorderVisible(false);

        XYPlot xyplot = (XYPlot) chart.getPlot();
        XYItemRenderer renderer = xyplot.getRenderer();

        LogAxis eqLogXAxis = new LogAxis();
        eqLogXAxis.setAutoRange(true);
        NumberAxis eqNumberYAxis = new NumberAxis();

        // Zero margins put 10 Hz and 20 kHz, and -30 and +30 dB, exactly on the plot edges,
        // matching the limits the marker position maths uses.
        eqLogXAxis.setLowerMargin(0.0D);
        eqLogXAxis.setUpperMargin(0.0D);
        eqNumberYAxis.setLowerMargin(0.0D);
        eqNumberYAxis.setUpperMargin(0.0D);

        eqLogXAxis.setRange(minFrequency, maxFrequency);
        eqNumberYAxis.setRange(gainDbMin, gainDbMax);

        xyplot.setDomainAxis(eqLogXAxis);
        xyplot.setRangeAxis(eqNumberYAxis);

        // The cap and join arguments are both 1, which BasicStroke defines as CAP_ROUND and
        // JOIN_ROUND.
        renderer.setSeriesStroke(0, new BasicStroke(strokeWidth, 1, 1));

        // 20000 / 10 is integer division but exact, giving ln(2000) ≈ 7.601, which halves to about
        // 3.800.
        freqScaleFactor = (float) Math.log(maxFrequency / minFrequency) / 2.0f;

        // This is pixels per dB over the 60 dB span; a graphHeight of 240 gives 4.
        dbLevelScale = ((double) graphHeight / Math.abs(gainDbMin - gainDbMax));

    }

    public EQModel getEqModel() {
        return eqModel;
    }

    private CEventListener listener = new CEventListener() {
        public void eventGenerated(EventType eventType, Object closure, Object source) {
            if(eventType == EQModel.EQ_GRAPH_UPDATE) {
                EQGlassPaneGraph.this.repaint();
            }
        }
    };

    /**
     * The graph does not follow model changes until this is called. Pair each call with cleanup()
     * so the same listener is removed.
     */
    public void activate() {
        eqModel.addCallingThreadListener(listener);
    }

    public void cleanup() {
        eqModel.removeListener(listener);
    }

    protected void paintComponent(Graphics g) {
        long startTime = System.currentTimeMillis();
        Graphics2D g2d = (Graphics2D) g;

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // The curve is drawn from the origin over the chart area size, not over graphWidth and
        // graphHeight.
        Rectangle2D chartArea = new Rectangle2D.Double(0, 0, chartAreaWidth, chartAreaHeight);

        XYPlot xyplot = (XYPlot) chart.getPlot();
        XYItemRenderer renderer = xyplot.getRenderer();
        renderer.setSeriesPaint(0, Color.WHITE);
        // This draws only the items of dataset index 0 into chartArea, with no axes, gridlines or
        // plot background, and with no rendering info or crosshair state.
        xyplot.render(g2d, chartArea, 0, null, null);
        
        // The timing covers curve rendering only, not the markers drawn afterwards, and is logged
        // only when EQ_CALCS debug is enabled.
        if(WelveviaLogger.getLogger(LoggingCategory.EQ_CALCS).isDebugEnabled()) {
            long endTime = System.currentTimeMillis();
            WelveviaLogger.getLogger(LoggingCategory.EQ_CALCS).debug("Time to Paint EQ Caluclation -->" +
                                    (endTime - startTime));
        }
        // if requested the EQ numbers wil be drawn on the graph as well.
        if (showBandIndicators) {
            drawBandIdentifiers(g);
        }
    }

    /**
     * Draws markers for the first six bands, on top of the curve. For example, with graphWidth
     * 600, yOffsetToZeroDB 120 and dbLevelScale 4, a 1000 Hz band gives ln(100) / ln(2000) ≈
     * 0.606, so x ≈ 364. A level of 60 tenths is 6 dB, so y = 120 - 24 = 96. Each image is centred
     * on its point.
     */
    private void drawBandIdentifiers(Graphics g) {
        for (int index = 0; index < 6; index++) {
            EqualiserBand equaliserBand = eqModel.getEQDataHolder().getEqBand(index);         
            short frequency = equaliserBand.getFrequency();
            
            double frequencyNorm = Math.log(frequency / (double) minFrequency);
            double freqScaled = (frequencyNorm / freqScaleFactor) / 2;
            double frequencyPixels = 0 + freqScaled * graphWidth;
            
            short levelInCb = equaliserBand.fetchBandLevel();
            double dbLevel = (double) levelInCb / 10d;
            double dbLevelPixels = yOffsetToZeroDB - (dbLevel * dbLevelScale);
            
            //Paint the band identifier.
            BufferedImage bandNumberImage;
            // A band switched in uses its normal marker and a band switched out uses the off
            // variant, both at the band's index.
            if(equaliserBand.getEqIn()) {
                bandNumberImage = bandNumberInImages[index];
            } else {
                bandNumberImage = bandNumberOutImages[index];
            }
            g.drawImage(bandNumberImage, (int)(frequencyPixels - (bandNumberImage.getWidth()/2)), (int)(dbLevelPixels - (bandNumberImage.getHeight()/2)), null);
        }
    }
    
    /**
     * Fills the array with six images numbered 1 to 6 for indices 0 to 5, from the directory
     * picked by PanelType.isUtah(), and also returns it. getNumberOutImages does the same with the
     * off variants.
     */
    protected BufferedImage[] getNumberInImages() {
        bandNumberInImages = new BufferedImage[6];
        String imageDir = PanelType.isUtah() ? ARTEMIS_IMAGES_PATH : APOLLO_IMAGES_PATH;
        for (int i = 0; i < bandNumberInImages.length; i++) {
            String imageOnName = overview ? "overview-graph-icon-" + (i + 1) + ".png" : "graph-icon-" + (i + 1) + ".png";
            bandNumberInImages[i] = TFTImageManager.getBufferedImage(imageDir + imageOnName);
        }
        return bandNumberInImages;
    }
    
    protected BufferedImage[] getNumberOutImages() {
        bandNumberOutImages = new BufferedImage[6];
         String imageDir = PanelType.isUtah() ? ARTEMIS_IMAGES_PATH : APOLLO_IMAGES_PATH;
        for (int i = 0; i < bandNumberOutImages.length; i++) {
            String imageOutName = overview ? "overview-graph-icon-off-" + (i + 1) + ".png" : "graph-icon-off-" + (i + 1) + ".png";
            bandNumberOutImages[i] = TFTImageManager.getBufferedImage(imageDir + imageOutName);
        }
        return bandNumberOutImages;
    }

}
