/*
 * Draws one of 56 frames from a balance strip bitmap that is loaded once into a static field,
 * choosing the frame linearly from a balance value. fetchImageIcon returns an empty icon, so the
 * image is only shown through cropPaintImage.
 */
package com.welvevia.panel.balance.image;

import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageHelper;
import com.welvevia.util.ImageMgr;
import com.welvevia.util.ImageStripHelper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.ImageIcon;

public class InputBalanceImage extends PanelImage {
     protected static final int NUM_IMAGES = 56;
    private static BufferedImage imageStrip;

     protected void initDefaultImages() throws IOException {
         if(imageStrip == null){
            String imageName = "images/IPBMPS/IPBALS/IPBALstrip.bmp";
            imageStrip = ImageHelper.toBufferedImage( ImageMgr.getImageIcon(imageName).getImage());
        }
    }

    public ImageIcon fetchImageIcon(int value) {
        return new ImageIcon();
    }

    public void cropPaintImage(Graphics2D g2d, int value) {
       cropPaintImage( g2d, value, 0 , 0);
    }

    public void cropPaintImage(Graphics2D g2d, int value, int clipAdjustment, int ypos) {
        // Maps -90..90 onto 0..56: -90 gives 0, 0 gives 90*56/180 = 28, and 90 gives 56. Integer
        // division truncates, so 1 also gives 28. Out-of-range results are clamped below.
        int val = (90 + value) * NUM_IMAGES / 180;
        if(val<0){
            val=0;
        }
        if(val>NUM_IMAGES){
            val=NUM_IMAGES;
        }
        ImageStripHelper.paintAndCropAdjustImage( g2d,
                                                   val, NUM_IMAGES,
                                           imageStrip, clipAdjustment,
                                          ypos );
    }
}
