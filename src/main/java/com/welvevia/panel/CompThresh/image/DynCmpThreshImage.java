/*
 * Paints one frame of a strip bitmap for a given value. initDefaultImages loads the strip once
 * into a static field. cropPaintImage resolves the value against DynCmpThreshIndexCreator's range
 * table through BMPIndexCalculator, then passes that entry, the frame count and the strip to
 * ImageStripHelper.paintImage.
 */
package com.welvevia.panel.CompThresh.image;

import com.welvevia.panel.image.BMPIndexCalculator;
import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageHelper;
import com.welvevia.util.ImageMgr;
import com.welvevia.util.ImageStripHelper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.ImageIcon;

public class DynCmpThreshImage extends PanelImage {
    private static final int NUM_IMAGES = 120;
    /**
     * Static, so every instance shares one strip; it stays null until initDefaultImages has run
     * once.
     */
    private static BufferedImage imageStrip;

    @Override
    protected void initDefaultImages() throws IOException {
        if (imageStrip == null) {
            String imageName = "images/DYNBMPS/SCGAINS/scgnstrip.bmp";
            imageStrip = ImageHelper.toBufferedImage(ImageMgr.getImageIcon(imageName).getImage());
        }
    }

    @Override
    public ImageIcon fetchImageIcon(int value) {
        return new ImageIcon();
    }

    @Override
    public void cropPaintImage(Graphics2D g2d, int value) {
        cropPaintImage(g2d, value, 0, 0);
    }

    @Override
    public void cropPaintImage(Graphics2D g2d, int value, int clipAdjustment, int ypos) {
        ImageStripHelper.paintImage(g2d, BMPIndexCalculator.getBMPIndex(DynCmpThreshIndexCreator.getBMPIndexs(), value), NUM_IMAGES, imageStrip, clipAdjustment, ypos);
    }
}
