/*
 * Builds one background icon per BackgroundType from the path
 * images/MODEBUTS/layersnoutputs/<name>.bmp on the first request, and answers later requests from
 * that stored map.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.util.ImageMgr;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Loads and caches the background images for each BackgroundType.
 */
public class BackgroundCreator {

    /**
     * Empty until the first lookup replaces it with a filled EnumMap; emptiness alone marks that
     * the map still has to be built.
     */
    private static Map<BackgroundType, ImageIcon> buttonBackGroundsImages = new HashMap<>();

    private static Map<BackgroundType, ImageIcon> createBackGroundMap() {
        Map<BackgroundType, ImageIcon> backgroundMap = new HashMap<>();

        BackgroundType[] backgrounds = BackgroundType.values();

        for (BackgroundType backgroundType : backgrounds) {
            String imageName = "images/MODEBUTS/layersnoutputs/" + backgroundType.getName() + ".bmp";

            ImageIcon imageIcon = ImageMgr.getImageIcon(imageName);
            backgroundMap.put(backgroundType, imageIcon);
        }

        return backgroundMap;
    }

    private static void initButtonBackgroundsMapBtn() {
        // Each constant gets an entry, even when its icon is null, so after one build the map
        // stays non-empty and this branch does not run again.
        if (buttonBackGroundsImages.isEmpty()) {
            buttonBackGroundsImages = new EnumMap<>(createBackGroundMap());
        }
    }

    public static ImageIcon getBackground(BackgroundType modeButtonType) {
        initButtonBackgroundsMapBtn();

        ImageIcon icon = buttonBackGroundsImages.get(modeButtonType);
        return icon;
    }
}
