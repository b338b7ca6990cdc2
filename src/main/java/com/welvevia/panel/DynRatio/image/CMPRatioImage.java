/*
 * Loads the ratio bitmaps once into a static map shared by every instance, and returns the icon
 * stored under exactly the requested value.
 */
package com.welvevia.panel.DynRatio.image;

import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageMgr;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class CMPRatioImage extends PanelImage {

	private static Map<Integer,ImageIcon> IMAGES = new HashMap<>();

	@Override
	protected void initDefaultImages() throws IOException {
		
		
		if (IMAGES.isEmpty())
		{
			// Keys cover 10–39 by 1, 40–98 by 2, 100–190 by 10, 200–350 by 50, then 400 and 500;
			// fetchImageIcon gets null for any other value.
			addRange(10,1,39);
			addRange(40,2,98);
			addRange(100,10,190);
			addRange(200,50,350);
			addRange(400,100,500);
			
		}

	}
	
	private void addRange(int start, int iter, int stop)
	{
		for (int i = start; i<= stop; i+=iter)
		{		
			IMAGES.put(i, ImageMgr.getImageIcon(String.format("images/DYNBMPS/MUGAINDEPTH/Ratio-%s.bmp", i)));
		}
	}

	@Override
	public ImageIcon fetchImageIcon(int value) {
		return IMAGES.get(value);
	}

}
