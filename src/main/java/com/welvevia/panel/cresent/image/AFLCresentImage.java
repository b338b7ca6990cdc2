/*
 * Paints one frame of a 51-image strip for the AFL crescent, choosing the frame from a value. The
 * strip is loaded once into a static field that all instances share. cropPaintImage maps the value
 * to a frame through the shared crescent range table, then passes that frame to ImageStripHelper
 * with an extra -90 argument.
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

public class AFLCresentImage extends PanelImage {

    //NUMBER OF IMAGES IN STRIP

    private static final int NUM_IMAGES = 51;

    private static BufferedImage imageStrip;

    @Override
    protected void initDefaultImages() throws IOException {
        // The static check means the first instance loads the bitmap and later instances reuse it.
        if (imageStrip == null) {
            String imageName = "images/CRMBMPS/AFLGAINS/aflopstrip.bmp";
            imageStrip = ImageHelper.toBufferedImage(ImageMgr.getImageIcon(imageName).getImage());
        }
    }

    @Override
    public ImageIcon fetchImageIcon(int value) {
        // There is no per-value icon here; drawing goes through cropPaintImage.
        return new ImageIcon();
    }

    @Override
    public void cropPaintImage(Graphics2D g2d, int value) {
        cropPaintImage(g2d, value, 0, 0);
    }

    @Override
    public void cropPaintImage(Graphics2D g2d, int value, int clipAdjustment, int ypos) {
        ImageStripHelper.paintImage(g2d,
                BMPIndexCalculator.getBMPIndex(CresentBMPIndexCreator.getBMPIndexs(), value),
                NUM_IMAGES,
                imageStrip,
                clipAdjustment,
                ypos,
                -90);
    }

}
