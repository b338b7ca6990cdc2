/*
 * Paints one frame of a front-back pan image strip, chosen from a pan value. The strip is loaded
 * while the static field is null and is then shared by all instances. fetchImageIcon returns an
 * empty icon rather than a frame.
 */
package com.welvevia.panel.pan.image;

import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageHelper;
import com.welvevia.util.ImageMgr;
import com.welvevia.util.ImageStripHelper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.ImageIcon;

public class FrontBackPanImage  extends PanelImage{
	private static BufferedImage imageStrip;

	protected final int NUM_IMAGES = 42;

	@Override
	protected void initDefaultImages() throws IOException {
			if (imageStrip == null) {
				String imageName = "images/PANBMPS/CRYPANS/Rfrpanstrip.bmp";

				imageStrip = ImageHelper.toBufferedImage(ImageMgr
						.getImageIcon(imageName).getImage());
			}
	}

	@Override
	public ImageIcon fetchImageIcon(int value) {
		return new ImageIcon();
	}

	@Override
	public void cropPaintImage(Graphics2D g2d, int value) {
		cropPaintImage(g2d, value, 0, 0);
	}

	@Override
	public void cropPaintImage(Graphics2D g2d, int value, int clipAdjustment,
								int ypos) {
		// Maps -90..90 onto 0..42 with truncating integer maths: 0 gives 21, 45 gives 31, and -95
		// gives -1, which is clamped to 0.
		int val = ((90+value)*42)/180;
		if (val<0){
			val = 0;
		}
		if (val>42){
			val=42;
		}
		ImageStripHelper.paintImage(g2d, val, NUM_IMAGES, imageStrip, clipAdjustment, ypos, 0, 7);
	}
}
