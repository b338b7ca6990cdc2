/*
 * Paints a threshold display by cropping one frame from a shared bitmap strip. The value is mapped
 * to a range entry through DynExpGateThreshBMPImageCreator's table, and ImageStripHelper draws
 * that frame, given the 120-frame count.
 */
package com.welvevia.panel.ExpGate.image;

import com.welvevia.panel.image.BMPIndexCalculator;
import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageHelper;
import com.welvevia.util.ImageMgr;
import com.welvevia.util.ImageStripHelper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.ImageIcon;

public class DynExpGateThreshImage extends PanelImage {
	
	private static final int NUM_IMAGES = 120;
	/**
	 * Static, so the strip is read once for all instances; it stays null until initDefaultImages
	 * runs.
	 */
	private static BufferedImage imageStrip = null;

	@Override
	protected void initDefaultImages() throws IOException {
		if (imageStrip == null) {
			String imageName = "images/DYNBMPS/EXPTHRSH/egthstrip.bmp";
			imageStrip = ImageHelper.toBufferedImage(ImageMgr.getImageIcon(imageName).getImage());
		}
	}

	@Override
	public ImageIcon fetchImageIcon(int value) {
		// Returns an empty icon, because drawing goes through cropPaintImage instead.
		return new ImageIcon();
	}
	
	@Override
	public void cropPaintImage(Graphics2D g, int value) {
		// Uses no clip adjustment and a y position of 0.
		cropPaintImage(g, value, 0 , 0);
	}
	
	@Override
	public void cropPaintImage(Graphics2D g, int value, int clipAdjustment, int ypos) {
		ImageStripHelper.paintImage(g, BMPIndexCalculator.getBMPIndex(DynExpGateThreshBMPImageCreator.getBMPIndexs(), value), NUM_IMAGES, imageStrip, clipAdjustment, ypos);
	}
	
	
}
