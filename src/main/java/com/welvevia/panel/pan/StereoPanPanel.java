/*
 * Draws the stereo pan indicator: a black 90x30 panel with an L/R track and a gradient blob at the
 * front left-right pan position. paintComponent always clears the panel to black. It draws the
 * track and blob only when the path check passes, the section is not a surround master, and the
 * spill leg is not in a stereo channel. The panel area and section passed to PanelPathInfoModel
 * drive those checks. updatePanState and updateMasterPathAudioFormat store new data and repaint,
 * and both repaint overrides do nothing unless PanelPaint allows painting.
 */
package com.welvevia.panel.pan;

import com.welvevia.adv.datatypes.AreaSectionPathPSM;
import com.welvevia.adv.datatypes.PanControlsData;
import com.welvevia.adv.datatypes.PanState;
import com.welvevia.adv.datatypes.SpillFadersMasterData;
import com.welvevia.panel.PanelPathInfoModel;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.gui.PanelFont;
import com.welvevia.panel.gui.PanelPaint;
import com.welvevia.panel.gui.buttons.WelveviaPanel;
import com.welvevia.panel.gui.colours.ColourSchemeHelper;
import com.welvevia.panel.gui.colours.DeskColourScheme;
import com.welvevia.surface.MasterPathAudioHelper;
import com.welvevia.util.DeskConstants;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RadialGradientPaint;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.LineBorder;

/**
 * The stereo pan indicator panel.
 */
public class StereoPanPanel extends WelveviaPanel {

    /**
     * Largest pan magnitude; values from -MAX to MAX span the panel width in toXPixels.
     */
    private static final int MAX = 90;
    /**
     * Margin in pixels from the panel edges to the track and its baseline.
     */
    private static final int OFFSET = 5;
    private static final int BLOB_SIZE = 12;
    private PanState panState = new PanState();
    private DeskColourScheme colourScheme = ColourSchemeHelper.DEFAULT_SCHEME;
    /**
     * Together with section, the key that PanelPathInfoModel uses to look up this slot's path.
     * Both start at 0 until set.
     */
    private Integer panelArea = 0;
    private Integer section = 0;
    private final Font panelFont = (PanelType.isUtah()) ? PanelFont.ARTEMIS_TFT_7_REGULAR : PanelFont.APOLLO_TFT_9_REGULAR;

    /**
     * Never shown; used only to get FontMetrics for panelFont when painting.
     */
    private final JLabel labelToGetGraphicsFrom = new JLabel();
    private SpillFadersMasterData spillFadersMasterData;

    /**
     * Default constructor.
     */
    public StereoPanPanel() {
        // Fixed at 90x30, which matches MAX so that one pan unit maps to half a pixel.
        Dimension size = new Dimension(90, 30);
        setSize(size);
        setMinimumSize(size);
        setMaximumSize(size);
        setBorder(new LineBorder(ColourSchemeHelper.DEFAULT_SCHEME.getDarkColour()));
    }

    /**
     * Does not repaint; the new colours appear at the next paint.
     */
    public void setColourScheme(DeskColourScheme colourScheme) {
        this.colourScheme = colourScheme;
    }

    /**
     * Updates the pan state.
     *
     * @param panState the new state.
     */
    public void updatePanState(PanState panState) {
        // Goes through the repaint override, so nothing is scheduled while PanelPaint forbids
        // painting.
        this.panState = panState;
        repaint();
    }

    /**
     * Updates the master path format.
     *
     * @param format the new format.
     */
    public void updateMasterPathAudioFormat(SpillFadersMasterData format) {
        this.spillFadersMasterData =format;
        repaint();
    }

    /**
     * returns true if this panel is paired to surround master.
     *
     * @return true only if surround master config is set.
     */
    protected boolean isSurroundMaster()
    {
        boolean isSurround = false;

        // No section info for the area and section counts as not a surround master.
        final AreaSectionPathPSM secionPath = PanelPathInfoModel.getInstance().getAreaSectionInfo (panelArea, section);
        if (secionPath != null) {
            isSurround = (secionPath.getPathConfigAudioType() == DeskConstants.PathConfigAudioType.SURROUND_MASTER);
        }
        return isSurround;
    }

    private boolean isSpillLegInStereoChannel(){
      return MasterPathAudioHelper.isSpillLegInStereoChannel (spillFadersMasterData);
    }

    /**
     * Only certain slots can have stereo panning.
     *
     * @return true only if a valid path is in the panel location.
     */
    protected boolean isPathAvailable()
    {
        // Passed to isValidPath and the answer is negated, so the panel counts as available when
        // that check reports false for these types.
        final DeskConstants.PathType [] pathTypes = {
                DeskConstants.PathType.TYPE_UNSPECIFIED, DeskConstants.PathType.REMOTE_CHANNEL,
                DeskConstants.PathType.VCA_MASTER, DeskConstants.PathType.AUX,
                DeskConstants.PathType.TRACK, DeskConstants.PathType.REMOTE_AUX
        };

        return !PanelPathInfoModel.getInstance()
                        .isValidPath(panelArea, section, pathTypes);
    }

    /**
     * gets the panel area.
     *
     * @return the panel area ID
     */
    public Integer getPanelArea() {
        return panelArea;
    }

    /**
     * sets the panel area.
     *
     * @param panelArea the panel area ID
     */
    public void setPanelArea(Integer panelArea) {
        this.panelArea = panelArea;
    }

    /**
     * gets the section ID.
     *
     * @return the section ID.
     */
    public Integer getSection() {
        return section;
    }

    /**
     * sets the section.
     *
     * @param section the section
     */
    public void setSection(Integer section) {
        this.section = section;
    }




    @Override
    public void paintComponent(final Graphics g) {

        Graphics2D g2d = (Graphics2D) g;

        int x = 0;
        int y = 0;

        g.setColor(Color.BLACK);
        int height = getHeight();
        int width = getWidth();

        // Cleared first so that an unavailable path leaves a plain black panel.
        g.fillRect(x, y, width, height);


        if (isPathAvailable() && !isSurroundMaster() && !isSpillLegInStereoChannel())
        {
            if (panState != null)
            {
                PanControlsData pan = panState.getPanControls();
                g.setColor(colourScheme.getMidColour());
                int frontLRValue = 0;
                // When front pan is not switched in, the blob stays at value 0, the centre of the
                // track.
                if (pan.isFrontPanIn())
                {
                    frontLRValue = (int) panState.getFrontLRPan();
                }
                // The blob centre sits on the track line at height - OFFSET.
                drawPan(g2d, new Point2D.Double(toXPixels(frontLRValue), height - OFFSET));
            }
            g.setColor(Color.GRAY);
            g.setFont (panelFont);

            FontMetrics fM = labelToGetGraphicsFrom.getFontMetrics(panelFont);

            int textHeight = fM.getHeight();

            // With a 30-pixel panel this places the L and R baselines OFFSET pixels lower than one
            // text height above the bottom.
            int textYPos = height - textHeight + OFFSET;
            g.drawString("L", 2, textYPos);
            g.drawString("R", width - fM.stringWidth("R") - 2, textYPos);

            g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,
                    RenderingHints.VALUE_STROKE_NORMALIZE);
            // The horizontal track, then a centre tick that rises OFFSET pixels above it at width
            // / 2.
            g.drawLine(OFFSET, height - OFFSET, width - OFFSET, height - OFFSET);
            g.drawLine(width / 2, height - OFFSET, width / 2, height - (OFFSET * 2));
            g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,
                    RenderingHints.VALUE_STROKE_PURE);
        }

    }


    /**
     * draws the pan indicator.
     *
     * @param g2d      the graphics object.
     * @param blobPoint the centre of the circle.
     */
    private void drawPan(Graphics2D g2d, Point2D.Double blobPoint) {
        Point2D center = new Point2D.Double(blobPoint.getX(), blobPoint.getY());
        // BLOB_SIZE / 2 is integer division, giving a radius of 6.
        float radius = BLOB_SIZE / 2;
        // White at the centre shading to the scheme's light colour at 80 percent of the radius;
        // beyond that, the last colour fills the rest of the oval.
        float[] dist = {0.0f, 0.8f};
        Color[] colors = {Color.WHITE, colourScheme.getLightColour()};
        RadialGradientPaint radialPaint = new RadialGradientPaint(center, radius, dist, colors);
        g2d.setPaint(radialPaint);
        // The oval's corner is offset by half the blob size, so the blob is centred on blobPoint.
        g2d.fillOval((int) blobPoint.getX() - BLOB_SIZE / 2, (int) blobPoint.getY() - BLOB_SIZE / 2, BLOB_SIZE, BLOB_SIZE);
    }

    private double calculateMultiplier() {
        double multiplier;
        double dMax = MAX;
        double panelRadius = getWidth();

        // Scales pan units to pixels by width over MAX; a 90-pixel-wide panel gives 1.0.
        multiplier = panelRadius / dMax;

        return multiplier;
    }

    private int toXPixels(int value) {
        double dMax = MAX;

        double dVal = value;

        dMax *= calculateMultiplier();
        dVal *= calculateMultiplier();

        // Works out to (value + MAX) * width / (2 * MAX). With width 90: -90 gives 0, 0 gives 45,
        // and 90 gives 90.
        double result = (dVal - -dMax) / 2;

        return (int) result;
    }

    @Override
    public void repaint() {
        // Every repaint request, including those from the update methods, is dropped while
        // PanelPaint forbids painting.
        if (PanelPaint.getInstance().canPaint()) {
            super.repaint();
        }
    }

    @Override
    public void repaint(int x, int y, int width, int height) {
        if (PanelPaint.getInstance().canPaint()) {
            super.repaint(x, y, width, height);
        }
    }


    /**
     * For laying out the panner.
     *
     * @param args args
     */
    public static void main(String[] args) {
        // The null layout lets setBounds place the panel directly; its bounds of 90x40 replace the
        // 90x30 size set in the constructor.
        JFrame frame = new JFrame();
        frame.setLayout(null);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        Dimension dim = new Dimension(400, 400);
        frame.setPreferredSize(dim);
        frame.setMinimumSize(dim);
        frame.setMaximumSize(dim);


        StereoPanPanel surrPanPanel = new StereoPanPanel();
        surrPanPanel.setBounds(100, 100, 90, 40);


        frame.add(surrPanPanel);

        frame.setVisible(true);

    }

}
