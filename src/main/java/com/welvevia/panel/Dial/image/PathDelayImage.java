/*
 * Draws the path delay frame for a value. The strip bitmap is read into a static field on the
 * first initDefaultImages call. The value is matched against the shared DialInputBMPIndexCreator
 * ranges by BMPIndexCalculator, and ImageStripHelper.paintImage draws the selected frame with the
 * 119-frame count.
 */
package com.welvevia.panel.Dial.image;

import com.welvevia.panel.image.BMPIndexCalculator;
import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageHelper;
import com.welvevia.util.ImageMgr;
import com.welvevia.util.ImageStripHelper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.ImageIcon;

public class PathDelayImage extends PanelImage {
   private static final int NUM_IMAGES = 119;
	private static BufferedImage imageStrip;
	

	@Override
	protected void initDefaultImages() throws IOException {
		if (imageStrip == null) {
			String imageName = "images/IPBMPS/PathDelay/pathdelaystrip.bmp";
			imageStrip = ImageHelper.toBufferedImage(ImageMgr.getImageIcon(imageName).getImage());
		}
	}

	@Override
	public ImageIcon fetchImageIcon(int value) {
		
		// The value plays no part here; each call gives back a new empty icon, and painting is
		// left to cropPaintImage.
		return new ImageIcon();
	}

	@Override
	public void cropPaintImage(Graphics2D g2d, int value) {
		cropPaintImage(g2d, value, 0,0);
	}

	@Override
	public void cropPaintImage(Graphics2D g2d, int value, int clipAdjustment, int ypos) {
		ImageStripHelper.paintImage(g2d, BMPIndexCalculator.getBMPIndex(DialInputBMPIndexCreator
				.getBMPIndexs(),value),NUM_IMAGES,imageStrip, clipAdjustment, 
				ypos);
		
	}

	
}
