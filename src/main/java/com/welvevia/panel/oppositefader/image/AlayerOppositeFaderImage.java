/*
 * Paints one frame of a 59-frame bitmap strip, chosen by a control value. The strip is loaded once
 * into a static field that every instance shares. Each paint maps the value to a frame number
 * through the range table from CresentBMPIndexCreator, and ImageStripHelper draws that frame.
 * fetchImageIcon returns an empty icon, so drawing only happens through cropPaintImage.
 */
package com.welvevia.panel.oppositefader.image;

import com.welvevia.panel.cresent.image.CresentBMPIndexCreator;
import com.welvevia.panel.image.BMPIndexCalculator;
import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageHelper;
import com.welvevia.util.ImageMgr;
import com.welvevia.util.ImageStripHelper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.ImageIcon;

public class AlayerOppositeFaderImage extends PanelImage {
    /**
     * Passed to ImageStripHelper as the frame count of the strip.
     */
    private final static int NUM_IMAGES = 59;
    private static BufferedImage imageStrip;

    @Override
    protected void initDefaultImages() throws IOException {
        // Because the field is static, only the first instance reads the bitmap; later instances
        // skip the load.
        if (imageStrip == null) {
            String imageName = "images/AUXBMPS/AUXOPGAINS/auxopstrip.bmp";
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
        ImageStripHelper.paintImage(g2d, BMPIndexCalculator.getBMPIndex(CresentBMPIndexCreator.getBMPIndexs(), value), NUM_IMAGES, imageStrip, clipAdjustment, ypos);
    }

}
