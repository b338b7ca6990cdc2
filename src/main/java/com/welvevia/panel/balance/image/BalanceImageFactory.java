/*
 * Maps each balance component type to the PanelImage that draws it and forwards icon and paint
 * requests to that image. Each public lookup first calls initMaps, which fills the map lazily.
 * Only INPUT_BAL is registered, so for any other type the lookup yields null and the following
 * call throws NullPointerException.
 */
package com.welvevia.panel.balance.image;

import com.welvevia.componentTypes.BalanceComponentType;
import com.welvevia.panel.image.PanelImage;

import java.awt.Graphics2D;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class BalanceImageFactory {
    private static final PanelImage INPUT_BAL_IMAGE = new InputBalanceImage();
    private static Map<BalanceComponentType, PanelImage> enumBalanceImageMap = new HashMap<BalanceComponentType, PanelImage>();

    public static void initMaps(){
        if(enumBalanceImageMap.isEmpty()){
            Map<BalanceComponentType, PanelImage> barMap = new HashMap<BalanceComponentType, PanelImage>();
            barMap.put(BalanceComponentType.INPUT_BAL, INPUT_BAL_IMAGE);
            // barMap is filled before the copy because EnumMap's map constructor rejects an empty
            // source that is not an EnumMap. The filled result makes the empty check false, so the
            // build runs only once.
            enumBalanceImageMap = new EnumMap<BalanceComponentType, PanelImage>(barMap);
        }
    }
    public static ImageIcon getBarImage(BalanceComponentType componentType, int value) {
        initMaps();
        PanelImage balanceImage = enumBalanceImageMap.get(componentType);
        return balanceImage.fetchImageIcon(value);
    }
    public static void paintImageType(BalanceComponentType componentType,int value ,Graphics2D g2d) {
       paintImageType(componentType, value, g2d, 0 ,0);
    }

    public static void paintImageType(BalanceComponentType componentType,int value ,Graphics2D g2d, int clipAdjustment, int ypos) {
        initMaps();
        PanelImage panelImage = enumBalanceImageMap.get(componentType);
        panelImage.cropPaintImage( g2d, value, clipAdjustment , ypos);
    }
}
