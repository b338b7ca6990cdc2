/*
 * Loads 58 numbered auxiliary-send bitmaps into a static list and turns a numeric id into one of
 * them. fetchImageIcon asks BMPIndexCalculator to place the id among the 58 ranges from
 * BarBMPIndexCreator, and it uses that position as the list index.
 */
package com.welvevia.panel.bar.image;

import com.welvevia.panel.image.BMPIndexCalculator;
import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageMgr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class AuxSendBarImage extends PanelImage {
    protected static final int NUM_IMAGES = 58;
    /**
     * Static, so every instance reads the same list; it stays null until initDefaultImages has
     * run.
     */
    private static List<ImageIcon> IMAGES;

    /* (non-Javadoc)
     * @see com.welvevia.panel.image.PanelImage#initDefaultImages()
     */
    @Override
    protected void initDefaultImages() throws IOException {
            // The null check means the 58 loads happen only once, even when several instances call
            // this.
            if (IMAGES == null) {
                IMAGES = new ArrayList<ImageIcon>();

                for (int i = 0; i < NUM_IMAGES; i++) {
                    String imageName = "images/AUXBMPS/AUXSNDGAINS/AUXSND" + i + ".bmp";
                    ImageIcon imageIcon = ImageMgr.getImageIcon(imageName);
                    IMAGES.add(imageIcon);
                }
        }
    }

    /* (non-Javadoc)
     * @see com.welvevia.panel.image.PanelImage#fetchImageIcon(int)
     */
    @Override
    public ImageIcon fetchImageIcon(int id) {
        // IMAGES must already be filled. The 58 icons match the 58 ranges one to one, so range
        // position 0 gives AUXSND0.bmp.
        return IMAGES.get(BMPIndexCalculator.getBMPIndex(BarBMPIndexCreator.getBMPIndexs(), id));
    }

}
