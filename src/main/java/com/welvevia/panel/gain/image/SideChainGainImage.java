/*
 * Paints a side-chain gain readout from a strip of NUM_IMAGES (120) images. It shares the
 * GainBMPIndexCreator range table with the EQ gain image and differs only in the strip file
 * initDefaultImages loads.
 */
package com.welvevia.panel.gain.image;

import com.welvevia.panel.image.BMPIndexCalculator;
import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageHelper;
import com.welvevia.util.ImageMgr;
import com.welvevia.util.ImageStripHelper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.ImageIcon;

public class SideChainGainImage extends PanelImage {
    private static final int NUM_IMAGES = 120;

    /**
     * Shared static strip, loaded once; remains null until initDefaultImages runs.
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
        // Returns a blank icon; drawing happens in cropPaintImage.
        return new ImageIcon();
    }

    @Override
    public void cropPaintImage(Graphics2D g2d, int value) {
        cropPaintImage(g2d, value, 0, 0);
    }

    @Override
    public void cropPaintImage(Graphics2D g2d, int value, int clipAdjustment, int ypos) {
        // The value selects an image through GainBMPIndexCreator's ranges, while clipAdjustment
        // and ypos pass straight to ImageStripHelper.paintImage.
        ImageStripHelper.paintImage(g2d, BMPIndexCalculator
                .getBMPIndex(GainBMPIndexCreator.getBMPIndexs(), value), NUM_IMAGES, imageStrip,
                clipAdjustment, ypos);
    }
}
