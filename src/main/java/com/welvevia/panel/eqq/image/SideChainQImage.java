/*
 * Holds nine side-chain Q icons in a static list shared by all instances, indexed through the same
 * calculator as the EQ Q icons.
 */
package com.welvevia.panel.eqq.image;

import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageMgr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class SideChainQImage extends PanelImage {

    protected static final int NUM_IMAGES = 9;

    private static List<ImageIcon> IMAGES;

    protected void initDefaultImages() throws IOException {

        // The null check loads the nine images once for the class; later instances reuse the same
        // list.
        if (IMAGES == null) {
            IMAGES = new ArrayList<ImageIcon>();
            int i;
            for (i = 0; i < NUM_IMAGES; ++i) {
                String imageName = "images/DYNBMPS/SCRESPS/SCQ" + i + ".bmp";
                ImageIcon imageIcon = ImageMgr.getImageIcon(imageName);
                IMAGES.add(imageIcon);
            }
        }
    }

    /**
     * Needs initDefaultImages to have run first; values the calculator does not list return the
     * icon at position 0.
     */
    public ImageIcon fetchImageIcon(int value) {
        return IMAGES.get(EqQBMPIndexCalculator.getBMPIndex(value));
    }
}
