package com.welvevia.panel.divergence.image;

import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageHelper;
import com.welvevia.util.ImageMgr;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.ImageIcon;

/**
 * <code>DivergenceImage</code>
 * <p/>
 * Holds the image strip shared by the divergence images.
 */
public abstract class DivergenceImage extends PanelImage {

    /**
     * How many images in the strip
     */
    protected static final int NUM_IMAGES = 120;


    /**
     * The image strip to be used for divergence.
     */
    protected static BufferedImage imageStrip;

    /**
     * Loads the image strip if it has not been loaded yet.
     */
    protected void initDefaultImages() throws IOException {
        //If we have not loaded the image strip, load it now.
        if (imageStrip == null) {
            String imageName;
            imageName = "images/PANBMPS/DIVBMPS/rdivstrip.bmp";
            // Loaded once into the static field, so MonoDivergenceImage and StereoDivergenceImage
            // both paint from this same strip.
            imageStrip = ImageHelper.toBufferedImage(ImageMgr.getImageIcon(imageName).getImage());
        }
    }

    /**
     * Not used for divergence images.
     *
     * @param value ignored.
     * @return an empty image icon.
     */
    public ImageIcon fetchImageIcon(int value) {
        //Not required so returning an empty icon.
        return new ImageIcon();
    }

    /**
     * Defaults to no clip adjustment and y position 0; each subclass supplies the four-argument
     * form.
     */
    public void cropPaintImage(Graphics2D g2d, int value) {
        cropPaintImage(g2d, value, 0, 0);
    }

}
