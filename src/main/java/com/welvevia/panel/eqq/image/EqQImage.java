/*
 * Holds nine EQ Q icons in a static list shared by all instances. An icon is fetched by turning
 * the Q value into a list position with EqQBMPIndexCalculator.
 */
package com.welvevia.panel.eqq.image;

import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageMgr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class EqQImage extends PanelImage {
    
    protected static final int NUM_IMAGES = 9;
    
    private static List<ImageIcon> IMAGES;

    protected void initDefaultImages() throws IOException {
        
        // Loads the list only the first time; the icons are numbered 0 to 8 in the order the
        // calculator returns them.
        if (IMAGES == null){
            IMAGES = new ArrayList<ImageIcon>();
            int i;
            for (i = 0; i < NUM_IMAGES; ++i) {
                String imageName =  "images/Eq/EQURESPS/EQUQ" + i + ".bmp";
                ImageIcon imageIcon = ImageMgr.getImageIcon(imageName);
                IMAGES.add(imageIcon);
            }   
        }
        
    }
    
    /**
     * Relies on initDefaultImages having filled IMAGES, since the list is null until then; for
     * example, value 50 returns the icon at position 6.
     */
    public ImageIcon fetchImageIcon(int value) {
        return IMAGES.get(EqQBMPIndexCalculator.getBMPIndex(value));
    }

}
