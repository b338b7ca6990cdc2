package com.welvevia.util;

import com.welvevia.panel.PanelType;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * Like SurfaceImageManager, but images are built for a graphics configuration, by default the
 * default screen's. On Utah, a miss under the remapped name falls back to the original name.
 */
public class TFTImageManager {
	 public static ImageIcon getImageIcon(String name) {
	        // On Utah the name must start with "images/", because its first 7 characters are
	        // dropped unchecked.
	        String newName = PanelType.isUtah()?"images/Utah/" + name.substring("images/".length(),name.length()):name;
	        ImageIcon retIcon = ImageMgr.getImageIcon(newName
                    ,GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration());
	        // For example, "images/x.png" tries "images/Utah/x.png" and then "images/x.png". Off
	        // Utah both lookups use the same name.
	        retIcon=retIcon==null?ImageMgr.getImageIcon(name, GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration()):retIcon;
	        return retIcon;	 
	 }
	 
	 public static Image getImage(String name) { 
	        String newName = PanelType.isUtah()?"images/Utah/" + name.substring("images/".length(),name.length()):name;

	        Image retImage= ImageMgr.getImage(newName, GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration());
	        retImage=retImage==null?ImageMgr.getImage(name, GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration()):retImage;
	        return retImage;	 
	 }
	 
	 /**
	  * Uses the default screen device's configuration, which throws HeadlessException when there
	  * is no display.
	  */
	 public static BufferedImage getBufferedImage(String name){
		 return getBufferedImage(name, 
                  GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration());
	 }
	 /**
	     * Return a bufferedImage from the image manager with the name passed in.
	     * When running on Utah the leading "images/" of the name is replaced
	     * by "images/Utah/"; if no image is found under that name the
	     * original name is tried.
	     * The graphics configuration passed in is used to create the image.
	     *
	     * @param name name of the file the image is in 
	     * @param graphicsConfiguation   graphics configuration used for the image
	     * @return the bufferedImage or null if not found
	     */
	    public static BufferedImage getBufferedImage(String name,GraphicsConfiguration graphicsConfiguation) {
	        String newName = PanelType.isUtah()?"images/Utah/" + name.substring("images/".length(),name.length()):name;
	        BufferedImage image=ImageMgr.getBufferedImage(newName, graphicsConfiguation);
	        if (image == null){
	        	image=ImageMgr.getBufferedImage(name, graphicsConfiguation);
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
        // The image is stored unmapped, while the getters try the Utah name first on Utah.
        ImageMgr.storeBufferedImage(img, name);
    }

}
