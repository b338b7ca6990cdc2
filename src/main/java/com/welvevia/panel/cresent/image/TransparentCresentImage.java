package com.welvevia.panel.cresent.image;

import com.welvevia.panel.image.BMPIndexCalculator;
import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageHelper;
import com.welvevia.util.ImageMgr;
import com.welvevia.util.ImageStripHelper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * <p/>
 * Allows the drawing of partial images using just values.
 * The almost the same as paint image functionality with clipping but slower.
 * Should only be used if the drawing of an image needs to be transparent.
 * i.e. the send power meters behind the panning values.
 */
public class TransparentCresentImage extends PanelImage {
    /**
     * Loaded per instance in the constructor, unlike the static strips that the other strip images
     * share.
     */
    private BufferedImage imageStrip;
    /**
     * Frame count handed to the strip painter along with the strip; it comes from the constructor
     * rather than a constant.
     */
    private int numberOfImages;

    /**
     * Constuctor for partial images, takes a number to define the top sub images (i.e. 100 for 0-100)
     *
     * @param fileName       image file name location of image strip.
     * @param numberOfImages numberOfImages
     */
    public TransparentCresentImage(String fileName, int numberOfImages) {
        this.numberOfImages = numberOfImages;
        imageStrip = ImageHelper.toBufferedImage(ImageMgr.getImageIcon(fileName).getImage());
    }

    /**
     * Nothing to load here, because the strip is already read in the constructor.
     */
    protected void initDefaultImages() {
        //does not need to do anything.
    }

    public ImageIcon fetchImageIcon(int value) {
        //not required so returning an empty icon
        return new ImageIcon();
    }

    /**
     * Paints with no clip adjustment at y position 0.
     */
    public void cropPaintImage(Graphics2D g2d, int value) {
        cropPaintImage(g2d, value, 0, 0);
    }

    /**
     * Draws a cropped image
     *
     * @param g2d            graphics 2D to paint image to.
     * @param value          value of image to look up.
     * @param clipAdjustment adjusts the clip area of the image.
     * @param ypos           the y position to paint the image at.
     */
    public void cropPaintImage(Graphics2D g2d, int value, int clipAdjustment, int ypos) {

        // Uses the same Cresent index table as TrkCresentImage, so only the strip and its frame
        // count differ.
        ImageStripHelper.paintImage(
            g2d,
            BMPIndexCalculator.getBMPIndex(
                CresentBMPIndexCreator.getBMPIndexs(),
                value),
            numberOfImages,
            imageStrip,
            clipAdjustment,
            ypos);
    }
}
