/*
 * Draws a stereo divergence frame by mapping the raw value through the stereo table and painting
 * that frame from the shared strip.
 */
package com.welvevia.panel.divergence.image;

import com.welvevia.panel.image.BMPIndexCalculator;
import com.welvevia.util.ImageStripHelper;

import java.awt.Graphics2D;

public class StereoDivergenceImage extends DivergenceImage {
    
    
    
    public void cropPaintImage(Graphics2D g2d, int value,
            int clipAdjustment, int ypos) {
        // Unlike the mono image, the value is not scaled before the lookup.
        int index = BMPIndexCalculator.getBMPIndex(StereoDivBMPIndexCreator.
            getBMPIndexs(), value);
        ImageStripHelper.paintImage(g2d, index, NUM_IMAGES, imageStrip,
            clipAdjustment, ypos);
    }
}
