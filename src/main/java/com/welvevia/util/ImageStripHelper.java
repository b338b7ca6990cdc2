package com.welvevia.util;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class ImageStripHelper {

    /**
     * Paints an image from an image strip. In an image strip all the images are placed next to each other in
     * a single image file. The number of images in the strip should be supplied so that the width of the images
     * can be calculated. The clip of the Graphics context will be modified.
     *
     * @param g2d             Graphics2d to use for painting.
     * @param imageNumber     The image number to paint starting from 0.
     * @param numImages       The number of images in the strip.
     * @param imageStrip      The image strip.
     * @param clipAdjustment  The amount to adjust the clip to make it smaller than the image width
     * @param yPos            The y point to paint
     * @param imageffset      The offset added to the image number
     * @param xPos            The x point to paint
     */
    public static void paintImage(Graphics2D g2d, int imageNumber, int numImages, BufferedImage imageStrip,
                                  int clipAdjustment, int yPos, int imageffset, int xPos) {
        // The offset simply shifts the frame number. For example, image 1 with offset 2 paints
        // frame 3.
        imageNumber = imageNumber + imageffset;
        int stripWidth = imageStrip.getWidth();
        int stripHeight = imageStrip.getHeight();
        // Integer division, so any remainder pixels at the right edge are never shown. numImages
        // of 0 throws ArithmeticException. For example, a 300-pixel strip of 5 images gives 60.
        int imageWidth = stripWidth / numImages;

        // The clip starts at y 0 and is stripHeight plus yPos tall, so it covers the frame drawn
        // at yPos. clipRect intersects with any clip already set.
        g2d.clipRect(xPos, 0, imageWidth - clipAdjustment, stripHeight + yPos);
        // Shifting the whole strip left puts the chosen frame at xPos. For example, with a width
        // of 60 and frame 2, the strip is drawn at -120 plus xPos, so pixels 120 to 179 show.
        g2d.drawImage(imageStrip, -(imageNumber * imageWidth) + xPos, yPos, null);
        // This clears the clip entirely, including any clip the caller had set before the call.
        g2d.setClip(null);
    }



    /**
     * Paints an image from an image strip. In an image strip all the images are placed next to each other in
     * a single image file. The number of images in the strip should be supplied so that the width of the images
     * can be calculated. The clip of the Graphics context will be modified.
     *
     * @param g2d             Graphics2d to use for painting.
     * @param imageNumber     The image number to paint starting from 0.
     * @param numImages       The number of images in the strip.
     * @param imageStrip      The image strip.
     * @param clipAdjustment  The amount to adjust the clip to make it smaller than the image width
     * @param yPos            The y point to paint
     * @param imageffset      The offset added to the image number
     */
    public static void paintImage(Graphics2D g2d, int imageNumber, int numImages, BufferedImage imageStrip,
                                  int clipAdjustment, int yPos, int imageffset) {
        paintImage(g2d,imageNumber,numImages,imageStrip,clipAdjustment,yPos,imageffset,0);
    }



    /**
     * Paints an image from an image strip. In an image strip all the images are placed next to each other in
     * a single image file. The number of images in the strip should be supplied so that the width of the images
     * can be calculated. The clip of the Graphics context will be modified.
     *
     * @param g2d             Graphics2d to use for painting.
     * @param imageNumber     The image number to paint starting from 0.
     * @param numImages       The number of images in the strip.
     * @param imageStrip      The image strip.
     * @param clipAdjustment  The amount to adjust the clip to make it smaller than the image width
     * @param yPos            The y point to paint
     */
    public static void paintImage(Graphics2D g2d, int imageNumber, int numImages, BufferedImage imageStrip,
                                  int clipAdjustment, int yPos) {
        paintImage(g2d,imageNumber,numImages,imageStrip,clipAdjustment,yPos,0);
    }

    /**
     * Paints an image from an image strip. In an image strip all the images are placed next to each other in
     * a single image file. The number of images in the strip should be supplied so that the width of the images
     * can be calculated. The clip of the Graphics context will be modified.
     *
     * @param g2d             Graphics2d to use for painting.
     * @param imageNumber     The image number to paint starting from 0.
     * @param numImages       The number of images in the strip.
     * @param imageStrip      The image strip.
     */
    public static void paintImage(Graphics2D g2d, int imageNumber, int numImages, BufferedImage imageStrip) {
        paintImage(g2d,imageNumber,numImages,imageStrip,0,0,0);
    }

    public static void paintAndCropAdjustImage(Graphics2D g2d, int imageNumber, int numImages, BufferedImage imageStrip,
                                               int clipAdjustment, int yPos, int xPos) {
        int stripWidth = imageStrip.getWidth();
        int stripHeight = imageStrip.getHeight();
        int imageWidth = stripWidth / numImages;

        g2d.clipRect(xPos, 0, imageWidth - clipAdjustment, stripHeight + yPos);
        // The frame stride is the narrowed width, not imageWidth. This assumes frames are packed
        // at that pitch. For example, a width of 60 with an adjustment of 2 places frame 3 at -174
        // plus xPos.
        g2d.drawImage(imageStrip, -(imageNumber * (imageWidth - clipAdjustment)) + xPos , yPos, null);
        g2d.setClip(null);
    }

    public static void paintAndCropAdjustImage(Graphics2D g2d, int imageNumber, int numImages, BufferedImage imageStrip,
                                  int clipAdjustment, int yPos) {
        // This overload always paints at x 1, not 0.
        paintAndCropAdjustImage(g2d,imageNumber,numImages,imageStrip,clipAdjustment,yPos,1);
    }
}
