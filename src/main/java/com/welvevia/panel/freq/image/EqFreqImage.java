/*
 * Paints an EQ frequency readout by cropping one of NUM_IMAGES (56) images out of a single strip.
 * A control value becomes an image index through BMPIndexCalculator and the FreqBmpIndexCreator
 * range table, and ImageStripHelper then draws that image.
 */
package com.welvevia.panel.freq.image;

import com.welvevia.panel.image.BMPIndexCalculator;
import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageHelper;
import com.welvevia.util.ImageMgr;
import com.welvevia.util.ImageStripHelper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.ImageIcon;

public class EqFreqImage extends PanelImage {
    protected static final int NUM_IMAGES = 56;

    /**
     * Static, so the strip is loaded once and shared by all instances; it stays null until
     * initDefaultImages has run.
     */
    private static BufferedImage imageStrip;

    @Override
    protected void initDefaultImages() throws IOException {
        if (imageStrip == null) {
            String imageName = "images/Eq/EQUFREQS/EQFRstrip.png";
            imageStrip = ImageHelper.toBufferedImage(ImageMgr.getImageIcon(imageName).getImage());
        }
    }

    @Override
    public ImageIcon fetchImageIcon(int value) {
        // use crop paint image
        return new ImageIcon();
    }

    @Override
    public void cropPaintImage(Graphics2D g2d, int value) {
        cropPaintImage(g2d, value, 0, 0);
    }

    @Override
    public void cropPaintImage(Graphics2D g2d, int value, int clipAdjustment, int ypos) {
        // Uses the crop-adjusting paint routine, unlike the gain images, which call
        // ImageStripHelper.paintImage.
        ImageStripHelper
                .paintAndCropAdjustImage(g2d, BMPIndexCalculator.getBMPIndex(FreqBmpIndexCreator
                        .getBMPIndexs(), value), NUM_IMAGES, imageStrip, clipAdjustment, ypos);
    }
}
