/*
 * Routes a balance component type to the shared image object that draws it: left-right pan to
 * PanningBalanceImage and front-back pan to FrontBackPanImage. Each public path calls initMaps
 * first, so the map fills lazily, and the same two static instances serve every call.
 */
package com.welvevia.panel.pan.image;

import com.welvevia.componentTypes.BalanceComponentType;
import com.welvevia.panel.image.PanelImage;

import java.awt.Graphics2D;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class PanningImageFactory {
	private final static PanelImage LR_PAN_IMAGE = new PanningBalanceImage();
	private final static PanelImage FB_PAN_IMAGE = new FrontBackPanImage();
	
	private static Map<BalanceComponentType, PanelImage> enumBalanceImageMap = new HashMap<BalanceComponentType, PanelImage>();
	
	public static void initMaps(){
		// The map is filled only while it is empty; the HashMap is then copied into an EnumMap
		// keyed by the enum.
		if (enumBalanceImageMap.isEmpty()){
			Map<BalanceComponentType, PanelImage> barMap = new HashMap<BalanceComponentType, PanelImage>();
			barMap.put(BalanceComponentType.LR_PAN_BAL, LR_PAN_IMAGE);
			barMap.put(BalanceComponentType.FB_PAN_BAL, FB_PAN_IMAGE);
			enumBalanceImageMap = new EnumMap<BalanceComponentType, PanelImage>(barMap);
		}
	}
	
	public static ImageIcon getBarImage(BalanceComponentType componentType, int value){
		initMaps();
		// A component type other than the two mapped ones gets null here, and the next call then
		// throws NullPointerException.
		PanelImage cresentImage = enumBalanceImageMap.get(componentType);
		return cresentImage.fetchImageIcon(value);
	}
	
	public static void paintImageType(BalanceComponentType componentType, int value, Graphics2D g2d){
		// Uses zero clip adjustment and zero y position.
		paintImageType(componentType, value, g2d, 0, 0);
	}
	
	public static void paintImageType(BalanceComponentType componentType, int value, Graphics2D g2d, int clipAdjustment, int ypos){
		initMaps();
		PanelImage panelImage = enumBalanceImageMap.get(componentType);
		panelImage.cropPaintImage(g2d, value, clipAdjustment, ypos);
	}

}
