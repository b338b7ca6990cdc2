/*
 * Keeps one normal and one highlighted GainPieImage per component type, built lazily, and paints
 * the chosen one for a gain value. paintImageType always calls initMaps first, so callers need no
 * setup step before painting.
 */
package com.welvevia.panel.GainPie.image;

import com.welvevia.componentTypes.GainPieComponentType;
import com.welvevia.panel.image.PanelImage;

import java.awt.Graphics2D;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class GainPieImageFactory  {
    private static Map<GainPieComponentType, PanelImage> enumGainPieImageMap = new HashMap<GainPieComponentType, PanelImage>();
    private static Map<GainPieComponentType, PanelImage> enumGainPieImageHiMap = new HashMap<GainPieComponentType, PanelImage>();

	public static void initMaps() {
		// The normal map is replaced only at the end of this block, so it stays empty until both
		// maps are built; each GainPieImage loads its strip when constructed.
		if (enumGainPieImageMap.isEmpty()) {
			//Do enum - > Panel image Maps.
			final Map<GainPieComponentType, PanelImage> gainPieMap = new HashMap<GainPieComponentType, PanelImage>();
			final Map<GainPieComponentType, PanelImage> gainPieHiMap = new HashMap<GainPieComponentType, PanelImage>();
			
			// The frame count of 124 matches the number of ranges in GainPieImageCreator's table.
			gainPieMap.put(GainPieComponentType.AUX, new GainPieImage("images/misc/aux-crescent-strip.png", 124));
			gainPieMap.put(GainPieComponentType.TRK, new GainPieImage("images/misc/track-crescent-strip.png", 124));
			gainPieMap.put(GainPieComponentType.DIR, new GainPieImage("images/misc/dirop-crescent-strip.png", 124));
			gainPieMap.put(GainPieComponentType.AUTOFADER, new GainPieImage("images/AutoFader/OLED/AutoFader-crescents-strip.png", 124));

			// The three highlighted entries share one strip path but are separate instances;
			// AUTOFADER has no highlighted entry.
			gainPieHiMap.put(GainPieComponentType.AUX, new GainPieImage("images/misc/crescent-strip-highlighted.png", 124));
			gainPieHiMap.put(GainPieComponentType.TRK, new GainPieImage("images/misc/crescent-strip-highlighted.png", 124));
			gainPieHiMap.put(GainPieComponentType.DIR, new GainPieImage("images/misc/crescent-strip-highlighted.png", 124));
				
			// Both source maps are non-empty, which this EnumMap constructor needs when it is
			// given a HashMap.
			enumGainPieImageMap = new EnumMap<GainPieComponentType, PanelImage>(gainPieMap);
			enumGainPieImageHiMap = new EnumMap<GainPieComponentType, PanelImage>(gainPieHiMap);
		}
	}

	 public static void paintImageType(GainPieComponentType type, boolean isHighlighted, int gainPie, Graphics2D g2d, int clipAdjustment, int ypos) {
		 initMaps();
		 (isHighlighted ? enumGainPieImageHiMap : enumGainPieImageMap).get(type).cropPaintImage(g2d, gainPie, clipAdjustment, ypos);
	 }
}
