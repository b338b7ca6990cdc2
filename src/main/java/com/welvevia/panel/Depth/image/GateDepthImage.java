/*
 * Paints the depth strip frame that matches a value. initDefaultImages reads the strip once into a
 * static field. BMPIndexCalculator resolves the value against GateDepthBMPIndexCreator's 41-entry
 * table. ImageStripHelper.paintAndCropAdjustImage then draws the result, using the 40-frame count
 * and an extra argument of 3.
 */
package com.welvevia.panel.Depth.image;

import com.welvevia.panel.image.BMPIndexCalculator;
import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageHelper;
import com.welvevia.util.ImageMgr;
import com.welvevia.util.ImageStripHelper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.ImageIcon;

public class GateDepthImage extends PanelImage {
    private static final int NUM_IMAGES = 40;
    private static BufferedImage imageStrip;

    @Override
    protected void initDefaultImages() throws IOException {
        if (imageStrip == null) {
            String imageName = "images/DYNBMPS/MUGAINDEPTH/DYNDEPstrip.bmp";
            imageStrip = ImageHelper.toBufferedImage(ImageMgr.getImageIcon(imageName).getImage());
        }
    }

    @Override
    public ImageIcon fetchImageIcon(int value) {
        // The value is ignored, and each call returns a new empty icon; drawing only happens
        // through cropPaintImage.
        return new ImageIcon();
    }

    @Override
    public void cropPaintImage(Graphics2D g2d, int value) {
        cropPaintImage(g2d, value, 0, 0);
    }

    @Override
    public void cropPaintImage(Graphics2D g2d, int value, int clipAdjustment, int ypos) {
        ImageStripHelper.paintAndCropAdjustImage(g2d, BMPIndexCalculator.getBMPIndex(GateDepthBMPIndexCreator.getBMPIndexs(), value), NUM_IMAGES, imageStrip, clipAdjustment, ypos, 3);
    }
}
