/*
 * Paints one frame of a 40-frame gain strip bitmap. The frame is chosen by BMPIndexCalculator from
 * the value and the index table of GateDepthBMPIndexCreator. The strip is held in a static field,
 * so the first initDefaultImages call loads it and every instance shares it afterwards; painting
 * depends on that load having happened. fetchImageIcon returns an empty icon rather than a frame,
 * so the strip is only drawn through cropPaintImage.
 */
package com.welvevia.panel.Makeup.image;

import com.welvevia.panel.Depth.image.GateDepthBMPIndexCreator;
import com.welvevia.panel.image.BMPIndexCalculator;
import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageHelper;
import com.welvevia.util.ImageMgr;
import com.welvevia.util.ImageStripHelper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.ImageIcon;

public class MakeupGainImage extends PanelImage{
    private static final int NUM_IMAGES = 40;
    private static BufferedImage imageStrip;

    protected void initDefaultImages() throws IOException {
         if(imageStrip == null){
            String imageName = "images/DYNBMPS/MUGAINDEPTH/DYNMUGstrip.bmp";
            imageStrip = ImageHelper.toBufferedImage( ImageMgr.getImageIcon(imageName).getImage());
        }
    }

    public ImageIcon fetchImageIcon(int value) {
        return new ImageIcon();
    }

    /**
     * Paints with no clip adjustment at vertical position 0.
     */
    public void cropPaintImage(Graphics2D g2d, int value) {
        cropPaintImage(g2d, value, 0, 0);
    }

    public void cropPaintImage(Graphics2D g2d, int value, int clipAdjustment, int ypos) {

        ImageStripHelper.paintAndCropAdjustImage( g2d,
                                                   BMPIndexCalculator.getBMPIndex(
                                                           GateDepthBMPIndexCreator.getBMPIndexs(), value),
                                           NUM_IMAGES,
                                           imageStrip, clipAdjustment,
                                          ypos, 3);
    }
}
