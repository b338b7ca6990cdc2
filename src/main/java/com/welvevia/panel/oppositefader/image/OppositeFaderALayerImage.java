/*
 * Paints one frame of a 60-frame PNG bar strip, chosen by a control value. The strip is loaded
 * once into a static field that every instance shares. Each paint maps the value to a frame index
 * through the range table from OppositeFaderImageCreator, and ImageStripHelper draws that frame.
 * fetchImageIcon returns an empty icon, so only cropPaintImage produces pixels.
 */
package com.welvevia.panel.oppositefader.image;

import com.welvevia.panel.image.BMPIndexCalculator;
import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageHelper;
import com.welvevia.util.ImageMgr;
import com.welvevia.util.ImageStripHelper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.ImageIcon;

public class OppositeFaderALayerImage extends PanelImage{
    /**
     * Equals NUM_INDEXS in OppositeFaderImageCreator, whose 60-entry table chooses the frame.
     */
    private final static int NUM_IMAGES = 60;

    private static BufferedImage imageStrip;

    @Override
    protected void initDefaultImages() throws IOException {
        if (imageStrip == null) {
            String imageName = "images/OppositeFader/GFaderBarStrip.png";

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

        // The two-argument overload arrives here with zero clip adjustment and zero y position.
        ImageStripHelper.paintImage(g2d, BMPIndexCalculator.getBMPIndex(OppositeFaderImageCreator.getBMPIndexs(), value), NUM_IMAGES, imageStrip, clipAdjustment, ypos);
    }


}
