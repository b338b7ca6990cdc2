/*
 * Draws a mono divergence frame by halving the value, mapping it through the mono table and
 * painting that frame from the shared strip.
 */
package com.welvevia.panel.divergence.image;

import com.welvevia.panel.image.BMPIndexCalculator;
import com.welvevia.util.ImageStripHelper;

import java.awt.Graphics2D;

public class MonoDivergenceImage extends DivergenceImage {
    
    public void cropPaintImage(Graphics2D g2d, int value,
            int clipAdjustment, int ypos) {
        int val = value;        
        if( val != 0){
            // Integer division truncates toward zero, so 7 becomes 3 and -5 becomes -2.
            val = (value/2);
        }
        int index = BMPIndexCalculator.getBMPIndex(MonoDivBMPIndexCreator.
            getBMPIndexs(), val);
        ImageStripHelper.paintImage(g2d, index, NUM_IMAGES, imageStrip,
            clipAdjustment, ypos);
    }
}
