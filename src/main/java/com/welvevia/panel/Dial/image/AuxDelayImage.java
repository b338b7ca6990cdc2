/*
 * Draws the aux delay frame for a value. The value is looked up in the range table that
 * DialInputBMPIndexCreator builds, and ImageStripHelper.paintImage paints the matching part of a
 * strip bitmap. initDefaultImages reads the strip once into a static field shared by all
 * instances.
 */
package com.welvevia.panel.Dial.image;

import com.welvevia.panel.image.BMPIndexCalculator;
import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageHelper;
import com.welvevia.util.ImageMgr;
import com.welvevia.util.ImageStripHelper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.ImageIcon;

public class AuxDelayImage extends PanelImage {
    private static final int NUM_IMAGES = 119;
    private static BufferedImage imageStrip;

    @Override
    protected void initDefaultImages() throws IOException {
        // Because of the null check, later calls from any instance reuse the strip that is already
        // loaded instead of reading the file again.
        if (imageStrip == null) {
            String imageName = "images/AUXBMPS/AUXOPDELAY/auxdelaystrip.bmp";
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
        ImageStripHelper.paintImage(g2d, BMPIndexCalculator.getBMPIndex(DialInputBMPIndexCreator.getBMPIndexs(), value), NUM_IMAGES, imageStrip, clipAdjustment, ypos);
    }
}
