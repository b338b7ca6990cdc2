/*
 * Routes gain image requests by GainComponentType to one of two shared PanelImage singletons, the
 * EQ gain image or the side-chain gain image. Each public method calls initMaps first. On the
 * first call it replaces the empty HashMap with an EnumMap holding both entries, and afterwards it
 * does nothing.
 */
package com.welvevia.panel.gain.image;

import com.welvevia.componentTypes.GainComponentType;
import com.welvevia.panel.image.PanelImage;

import java.awt.Graphics2D;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class GainImageFactory {

    private static final PanelImage EQ_GAIN_IMAGE = new EqGainImage();
    private static final PanelImage SC_GAIN_IMAGE = new SideChainGainImage();


    private static Map<GainComponentType, PanelImage> enumEqImageMap =
            new HashMap<GainComponentType, PanelImage>();

    public static void initMaps() {
        if (enumEqImageMap.isEmpty()) {
            Map<GainComponentType, PanelImage> gainMap =
                    new HashMap<GainComponentType, PanelImage>();
            gainMap.put(GainComponentType.EQ, EQ_GAIN_IMAGE);
            gainMap.put(GainComponentType.SIDE_CHAIN, SC_GAIN_IMAGE);

            enumEqImageMap = new EnumMap<GainComponentType, PanelImage>(gainMap);
        }
    }

    public static ImageIcon getGainImage(GainComponentType componentType, int value) {
        initMaps();
        PanelImage gainImage = enumEqImageMap.get(componentType);
        // A component type with no entry makes get return null and this call throw
        // NullPointerException. For both mapped types the result is a blank ImageIcon.
        return gainImage.fetchImageIcon(value);
    }

    public static void paintImageType(GainComponentType componentType, int value, Graphics2D g2d) {
        paintImageType(componentType, value, g2d, 0, 0);
    }

    public static void paintImageType(GainComponentType componentType, int value, Graphics2D g2d,
            int clipAdjustment, int ypos) {
        initMaps();
        PanelImage panelImage = enumEqImageMap.get(componentType);
        // Image selection and drawing happen in the image's cropPaintImage; the three-argument
        // overload passes 0 for clipAdjustment and ypos.
        panelImage.cropPaintImage(g2d, value, clipAdjustment, ypos);
    }


}
