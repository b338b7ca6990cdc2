package com.welvevia.util;

import com.welvevia.panel.PanelType;

import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * Image lookups through ImageMgr, remapped to the Utah image set on Utah panels. There is no
 * fallback to the original name, unlike TFTImageManager.
 */
public class SurfaceImageManager {

    /**
     * Return an imageIcon from the image manager with the name passed in.
     * When running on Utah the leading "images/" of the name is replaced
     * by "images/Utah/".
     *
     * @param name name of the file the image is in no GC, no mirror
     * @return the imageIcon or null if not found
     */
    public static ImageIcon getImageIcon(String name) {
        // On Utah the name must start with "images/", because its first 7 characters are dropped
        // unchecked. For example, "images/fader.png" becomes "images/Utah/fader.png", and a
        // shorter name throws StringIndexOutOfBoundsException.
        String newName = PanelType.isUtah() ? "images/Utah/" + name.substring("images/".length(), name.length()) : name;
        return ImageMgr.getImageIcon(newName);
    }

    /**
     * Return an Image from the image manager with the name passed in.
     * When running on Utah the leading "images/" of the name is replaced
     * by "images/Utah/".
     *
     * @param name name of the file the image is in no GC, no mirror
     * @return the Image or null if not found
     */
    public static Image getImage(String name) {
        String newName = PanelType.isUtah() ? "images/Utah/" + name.substring("images/".length(), name.length()) : name;
        return ImageMgr.getImage(newName);
    }

    /**
     * Return a bufferedImage from the image manager with the name passed in.
     * When running on Utah the leading "images/" of the name is replaced
     * by "images/Utah/".
     * No graphics configuration is used here.
     *
     * @param name name of the file the image is in no GC, no mirror
     * @return the bufferedImage or null if not found
     */
    public static BufferedImage getBufferedImage(String name) {
        String newName = PanelType.isUtah() ? "images/Utah/" + name.substring("images/".length(), name.length()) : name;
        BufferedImage image = ImageMgr.getBufferedImage(newName);
        if (image == null){
            return null;
        }
        return image;
    }

    /**
     * Store the BufferedImage with the name passed in.
     *
     * @param img  BufferedImage to store.
     * @param name Name to store the image under.
     */
    public static void storeBufferedImage(BufferedImage img, String name) {
        // The image is stored under the name exactly as given, with no Utah remapping, while the
        // getters remap on Utah before looking up.
        ImageMgr.storeBufferedImage(img, name);
    }
}
