/*
 * Paints one frame of a 140-image PNG strip for the aux crescent, choosing the frame from a value.
 * The strip loads once into a static field shared by all instances. cropPaintImage looks up the
 * frame in the shared crescent range table before handing it to ImageStripHelper.
 */
package com.welvevia.panel.cresent.image;

import com.welvevia.panel.image.BMPIndexCalculator;
import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageHelper;
import com.welvevia.util.ImageMgr;
import com.welvevia.util.ImageStripHelper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.ImageIcon;

public class AuxCresentImage extends PanelImage {

    private static final int NUM_IMAGES = 140;
    private static BufferedImage imageStrip;


    @Override
    protected void initDefaultImages() throws IOException {
        if (imageStrip == null) {
            String imageName = "images/AUXBMPS/AUXOPGAINS/auxopstrip.png";
            imageStrip = ImageHelper.toBufferedImage(ImageMgr.getImageIcon(imageName).getImage());
        }

    }

    @Override
    public ImageIcon fetchImageIcon(int value) {
        return new ImageIcon();
    }

    @Override
    public void cropPaintImage(Graphics2D g2d, int value) {
        // Draws with no clip adjustment and at vertical position 0.
        cropPaintImage(g2d, value, 0, 0);
    }

    @Override
    public void cropPaintImage(Graphics2D g2d, int value, int clipAdjustment, int ypos) {
        // Converts the value to a frame number through the range table built by
        // CresentBMPIndexCreator.
        int index = BMPIndexCalculator.getBMPIndex(CresentBMPIndexCreator.getBMPIndexs(), value);
        ImageStripHelper.paintImage(g2d, index, NUM_IMAGES, imageStrip, clipAdjustment, ypos);
    }
}
