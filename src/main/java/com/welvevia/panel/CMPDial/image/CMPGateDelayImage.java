/*
 * Paints the gate delay dial from a strip bitmap of frames. The frame is chosen by mapping the
 * value through the gate delay ranges with BMPIndexCalculator. The result, the frame count of 40
 * and the strip are then handed to ImageStripHelper.
 */
package com.welvevia.panel.CMPDial.image;

import com.welvevia.panel.image.BMPIndex;
import com.welvevia.panel.image.BMPIndexCalculator;
import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageHelper;
import com.welvevia.util.ImageMgr;
import com.welvevia.util.ImageStripHelper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.ImageIcon;

public class CMPGateDelayImage extends PanelImage{

    private static final int NUM_IMAGES = 40;
    /**
     * Shared by all instances and loaded at most once, guarded by the null check below.
     */
    private static BufferedImage imageStrip;

    protected void initDefaultImages() throws IOException {
        if (imageStrip == null) {
            String imageName = "images/DYNBMPS/GATEDELAY/EGTIMEstrip.bmp";
            imageStrip = ImageHelper.toBufferedImage(ImageMgr.getImageIcon(imageName).
                    getImage());
        }
    }


    /**
     * Returns an empty icon for any value; painting goes through cropPaintImage.
     */
    public ImageIcon fetchImageIcon(int value) {
        return new ImageIcon ();
    }



    public void cropPaintImage(Graphics2D g2d, int value) {
       // No clip adjustment, drawn at vertical position 0.
       cropPaintImage(g2d, value, 0, 0);
    }

    public void cropPaintImage(Graphics2D g2d, int value, int clipAdjustment, int ypos) {
        // If the range table has not been made yet, it is built on this lookup.
        int bmpIndex = BMPIndexCalculator.getBMPIndex(CMPGateDelayDialBMPIndexCreator.getBMPIndexs(), value);
        ImageStripHelper.paintAndCropAdjustImage(g2d, bmpIndex, NUM_IMAGES, imageStrip, clipAdjustment, ypos);
    }

}
