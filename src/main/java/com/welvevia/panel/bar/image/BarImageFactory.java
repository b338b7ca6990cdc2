/*
 * Picks the shared bar image for a component type and lets it turn an id into an icon. The map
 * from type to image is built on first use.
 */
package com.welvevia.panel.bar.image;

import com.welvevia.componentTypes.BarComponentType;
import com.welvevia.panel.image.PanelImage;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class BarImageFactory {
	private static final PanelImage AUX_BAR_IMAGE = new AuxSendBarImage();
	private static final PanelImage TRK_BAR_IMAGE = new TrkSendBarImage();
	
	private static Map<BarComponentType, PanelImage> enumBarImageMap = new HashMap<BarComponentType, PanelImage>();

	private static void initMaps() {
		// The map is filled through a HashMap and then copied into an EnumMap. The EnumMap copy
		// constructor needs a non-empty source, and the two puts supply it.
		if (enumBarImageMap.isEmpty()){
			Map<BarComponentType, PanelImage> barMap = new HashMap<BarComponentType, PanelImage>();
			barMap.put(BarComponentType.AUX_SEND, AUX_BAR_IMAGE);
			barMap.put(BarComponentType.TRK_SEND, TRK_BAR_IMAGE);
			enumBarImageMap = new EnumMap<BarComponentType, PanelImage>(barMap);
		}	
	}

	/**
	 *
	 * Returns the correct image for the passed in type and ID
	 * 
	 * @param componentType
	 * @param id
	 * @return
	 */
	public static ImageIcon getBarImage(BarComponentType componentType, int id) {
		initMaps();
		// Only AUX_SEND and TRK_SEND are mapped. Any other type, or null, gives null here, and the
		// next call then throws NullPointerException.
		PanelImage barImage = enumBarImageMap.get(componentType);
		return barImage.fetchImageIcon(id);
	}
}
