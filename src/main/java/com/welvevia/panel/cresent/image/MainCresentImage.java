/*
 * Draws the main crescent. The value picks a frame of a 115-image bitmap strip through the shared
 * crescent range table, and ImageStripHelper paints that frame. The strip is read once into a
 * static field that every instance shares.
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

public class MainCresentImage extends PanelImage {

    //NUMBER OF IMAGES IN STRIP

    private static final int NUM_IMAGES = 115;

    private static BufferedImage imageStrip;

    @Override
    protected void initDefaultImages() throws IOException {
        // The null check keeps later instances from reading the bitmap again.
        if (imageStrip == null) {
            String imageName = "images/MAINBMPS/MAINOPGAINS/mainopstrip.bmp";
            imageStrip = ImageHelper.toBufferedImage(ImageMgr.getImageIcon(imageName).getImage());
        }
    }

    @Override
    public ImageIcon fetchImageIcon(int value) {
        // Always returns an empty icon; this class draws only through cropPaintImage.
        return new ImageIcon();
    }

    @Override
    public void cropPaintImage(Graphics2D g2d, int value) {
        // A shortcut that draws at clip adjustment 0 and vertical position 0.
        cropPaintImage(g2d, value, 0, 0);
    }

    @Override
    public void cropPaintImage(Graphics2D g2d, int value, int clipAdjustment, int ypos) {
        ImageStripHelper.paintImage(g2d,
                BMPIndexCalculator.getBMPIndex(CresentBMPIndexCreator.getBMPIndexs(), value),
                NUM_IMAGES,
                imageStrip,
                clipAdjustment,
                ypos);
    }

}
