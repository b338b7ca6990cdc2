/*
 * Maps each dial component type that has an image to one shared PanelImage and routes requests to
 * it. initMaps fills the map on first use. getImage asks the mapped image for an icon, and both
 * paintImageType overloads paint through cropPaintImage. Each lookup calls initMaps first, so
 * callers need no separate setup step.
 */
package com.welvevia.panel.Dial.image;

import com.welvevia.componentTypes.DialComponentType;
import com.welvevia.panel.image.PanelImage;

import java.awt.Graphics2D;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * Factory class for creating panelImages
 */
public class DialImageFactory {

    /**
     * The seven images are created once when the class loads, and every call reuses them.
     */
    private static final PanelImage INPUT_DELAY_IMAGE = new InputDelayImage();
    private static final PanelImage AUX_DELAY_IMAGE = new AuxDelayImage();
    private static final PanelImage MAIN_DELAY_IMAGE = new MainDelayImage();
    private static final PanelImage TRACK_DELAY_IMAGE = new TrackDelayImage();
    private static final PanelImage DIR_OP_DELAY_IMAGE = new DirOpDelayImage();
    private static final PanelImage DIR_OP_DELAY_HIGHLIGHTED_IMAGE = new DirOpDelayHighlightedImage();
    private static final PanelImage PATH_DELAY_IMAGE = new PathDelayImage();
    private static Map<DialComponentType, PanelImage> enumImageMap = new HashMap<DialComponentType, PanelImage>();

    public static void initMaps() {
        if (enumImageMap.isEmpty()) {
            // The entries go into a local HashMap, which is then copied into an EnumMap in a
            // single assignment. enumImageMap therefore stays empty until every entry is present.
            Map<DialComponentType, PanelImage> dialMap = new HashMap<DialComponentType, PanelImage>();

            dialMap.put(DialComponentType.INPUT_DELAY, INPUT_DELAY_IMAGE);
            dialMap.put(DialComponentType.AUX_DELAY, AUX_DELAY_IMAGE);
            dialMap.put(DialComponentType.MAIN_DELAY, MAIN_DELAY_IMAGE);
            dialMap.put(DialComponentType.TRACK_DELAY, TRACK_DELAY_IMAGE);
            dialMap.put(DialComponentType.DIRECT_DELAY, DIR_OP_DELAY_IMAGE);
            dialMap.put(DialComponentType.DIRECT_DELAY_HIGHLIGHTED, DIR_OP_DELAY_HIGHLIGHTED_IMAGE);
            dialMap.put(DialComponentType.PATH_DELAY, PATH_DELAY_IMAGE);

            enumImageMap = new EnumMap<DialComponentType, PanelImage>(dialMap);
        }

    }

    public static ImageIcon getImage(DialComponentType componentType, int value) {
        initMaps();
        // A type without an entry yields null here, and the following call then throws
        // NullPointerException.
        PanelImage image = enumImageMap.get(componentType);
        return image.fetchImageIcon(value);

    }

    public static void paintImageType(DialComponentType componentType, int value, Graphics2D g2d) {
        paintImageType(componentType, value, g2d, 0, 0);
    }

    public static void paintImageType(DialComponentType componentType, int value, Graphics2D g2d, int clipAdjustment, int ypos) {
        initMaps();
        PanelImage panelImage = enumImageMap.get(componentType);
        panelImage.cropPaintImage(g2d, value, clipAdjustment, ypos);
    }
}
