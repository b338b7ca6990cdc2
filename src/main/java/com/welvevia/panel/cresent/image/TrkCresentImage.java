/*
 * Paints one frame of a 140-frame image strip: a value is turned into a frame index through the
 * shared Cresent index table, and ImageStripHelper draws that frame from the strip. The strip is
 * static, so every instance shares it once initDefaultImages has loaded it.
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

public class TrkCresentImage extends PanelImage {

    private static final int NUM_IMAGES = 140;

    /**
     * Stays null until initDefaultImages runs; cropPaintImage passes it straight to
     * ImageStripHelper.
     */
    private static BufferedImage imageStrip;

    /**
     * The null check loads the bitmap only the first time for the whole class.
     */
    protected void initDefaultImages() throws IOException {
        //If we have not loaded the image strip, load it now.
        if (imageStrip == null) {
            String imageName;
            imageName = "images/TRKBMPS/TRKOPGAINSV2/trackopstrip.bmp";
            imageStrip = ImageHelper.toBufferedImage(ImageMgr.getImageIcon(imageName).getImage());
        }
    }


    public ImageIcon fetchImageIcon(int value) {
        //not required so returning an empty icon
        return new ImageIcon();
    }

    public void cropPaintImage(Graphics2D g2d, int value) {
        cropPaintImage(g2d, value, 0, 0);
    }

    /**
     * The value is looked up in CresentBMPIndexCreator's table, and the resulting index is drawn
     * from the strip.
     */
    public void cropPaintImage(Graphics2D g2d, int value, int clipAdjustment, int ypos) {
        ImageStripHelper.paintImage(g2d, BMPIndexCalculator.getBMPIndex(CresentBMPIndexCreator.getBMPIndexs(), value), NUM_IMAGES, imageStrip, clipAdjustment, ypos);
    }
}
