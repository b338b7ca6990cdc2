/*
 * Resolves button image paths to icons. If the first lookup fails it retries with the file
 * extension in upper case, and if nothing loads it falls back to a fixed invalid-image marker.
 * getImageIgnoreCase searches SurfaceImageManager before ImageMgr, while the output variants
 * search ImageMgr only.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.util.ImageMgr;
import com.welvevia.util.SurfaceImageManager;

import javax.swing.ImageIcon;

public class ButtonImageHelper {

    /**
     * Lookup order is SurfaceImageManager, then ImageMgr, then SurfaceImageManager again with an
     * upper-case extension, then the invalid2 marker. For example, "images/a/red.bmp" is retried
     * as "images/a/red.BMP". The upper-case retry does not go back to ImageMgr.
     */
    public static ImageIcon getImageIgnoreCase(String imageName){
        ImageIcon imageIcon = SurfaceImageManager.getImageIcon(imageName);
        if(imageIcon == null){
            imageIcon = ImageMgr.getImageIcon(imageName);
        }
        if(imageIcon == null){                      //Retry with the extension in upper case
            String uppercaseName = "";
            // Splits at the last dot in the whole path, so "dir.v2/x.bmp" becomes "dir.v2/x.BMP".
            // A name with no dot skips the retry.
            int extensionDpIndex = imageName.lastIndexOf(".");
            if(extensionDpIndex != -1){
                String extension = imageName.substring(extensionDpIndex);
                uppercaseName = imageName.substring(0, extensionDpIndex);
                uppercaseName = uppercaseName + extension.toUpperCase();
                imageIcon = SurfaceImageManager.getImageIcon(uppercaseName);
            }
        }

        if(imageIcon == null){
            imageIcon = ImageMgr.getImageIcon("images/MODEBUTS/smallerv/invalid2.bmp");
        }

        return imageIcon;

    }


    /**
     * Uses the same upper-case retry, but through ImageMgr alone, and falls back to the invalid1
     * marker instead of invalid2.
     */
    public static ImageIcon getOutputSmallImageIgnoreCase(String imageName){
        ImageIcon imageIcon = ImageMgr.getImageIcon(imageName);
        if(imageIcon == null){                      //Retry with the extension in upper case
            String uppercaseName = "";
            int extensionDpIndex = imageName.lastIndexOf(".");
            if(extensionDpIndex != -1){
                String extension = imageName.substring(extensionDpIndex);
                uppercaseName = imageName.substring(0, extensionDpIndex);
                uppercaseName = uppercaseName + extension.toUpperCase();
                imageIcon = ImageMgr.getImageIcon(uppercaseName);
            }
        }

        if(imageIcon == null){
            imageIcon = ImageMgr.getImageIcon("images/MODEBUTS/smallerv/invalid1.bmp");
        }

        return imageIcon;

    }

    /**
     * Always asks for the invalid2 marker when neither spelling of the name loads.
     */
    public static ImageIcon getOutputImageIgnoreCase(String imageName){
        return getOutputImageIgnoreCase(imageName, true);
    }

    /**
     * With errorImage false, this returns null when neither spelling of the extension loads, so a
     * caller passing false must handle null. With true, it falls back to the invalid2 marker.
     */
    public static ImageIcon getOutputImageIgnoreCase(String imageName, boolean errorImage){
        ImageIcon imageIcon = ImageMgr.getImageIcon(imageName);
        if(imageIcon == null){                      //Retry with the extension in upper case
            String uppercaseName = "";
            int extensionDpIndex = imageName.lastIndexOf(".");
            if(extensionDpIndex != -1){
                String extension = imageName.substring(extensionDpIndex);
                uppercaseName = imageName.substring(0, extensionDpIndex);
                uppercaseName = uppercaseName + extension.toUpperCase();
                imageIcon = ImageMgr.getImageIcon(uppercaseName);
            }
        }

        if(errorImage && imageIcon == null){
            imageIcon = ImageMgr.getImageIcon("images/MODEBUTS/smallerv/invalid2.bmp");
        }

        return imageIcon;

    }
}
