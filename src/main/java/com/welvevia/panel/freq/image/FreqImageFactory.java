/*
 * Routes frequency image requests by FreqComponentType to one of two shared PanelImage singletons,
 * the EQ image or the side-chain image. Each public method calls initMaps first and then delegates
 * to the chosen image.
 */
package com.welvevia.panel.freq.image;

import com.welvevia.componentTypes.FreqComponentType;
import com.welvevia.panel.image.PanelImage;

import java.awt.Graphics2D;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class FreqImageFactory {

    private static final EqFreqImage EQ_FREQ_IMAGE = new EqFreqImage();
    private static final SideChainFreqImage SIDE_CHAIN_FREQ_IMAGE = new SideChainFreqImage();

    private static Map<FreqComponentType, PanelImage> enumEqFreqImageMap =
            new HashMap<FreqComponentType, PanelImage>();

    public static void initMaps() {
        // The map starts as an empty HashMap, so emptiness marks the first call. It is then
        // replaced by an EnumMap holding both entries, and later calls leave it alone.
        if (enumEqFreqImageMap.isEmpty()) {
            Map<FreqComponentType, PanelImage> freqMap =
                    new HashMap<FreqComponentType, PanelImage>();
            freqMap.put(FreqComponentType.EQ, EQ_FREQ_IMAGE);
            freqMap.put(FreqComponentType.SIDE_CHAIN, SIDE_CHAIN_FREQ_IMAGE);

            enumEqFreqImageMap = new EnumMap<FreqComponentType, PanelImage>(freqMap);
        }
    }

    public static ImageIcon getImage(FreqComponentType componentType, int value) {
        initMaps();
        PanelImage image = enumEqFreqImageMap.get(componentType);
        // Both mapped images return a blank ImageIcon here, so visible output comes only from
        // paintImageType. A type with no entry makes get return null, and this call throws
        // NullPointerException.
        return image.fetchImageIcon(value);
    }

    public static void paintImageType(FreqComponentType componentType, int value, Graphics2D g2d) {
        paintImageType(componentType, value, g2d, 0, 0);
    }

    public static void paintImageType(FreqComponentType componentType, int value, Graphics2D g2d,
            int clipAdjustment, int ypos) {
        initMaps();
        PanelImage panelImage = enumEqFreqImageMap.get(componentType);
        // The two-argument overload reaches this point with 0 for clipAdjustment and ypos.
        panelImage.cropPaintImage(g2d, value, clipAdjustment, ypos);
    }
}
