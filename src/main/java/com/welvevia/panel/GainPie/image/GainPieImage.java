/*
 * Draws one frame of a crescent strip whose path and frame count are set per instance. The frame
 * is chosen from the value through the gain pie range table, which all instances share.
 */
package com.welvevia.panel.GainPie.image;

import com.welvevia.panel.image.BMPIndexCalculator;
import com.welvevia.panel.image.PanelImage;
import com.welvevia.util.ImageHelper;
import com.welvevia.util.ImageMgr;
import com.welvevia.util.ImageStripHelper;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.ImageIcon;

public class GainPieImage extends PanelImage {

	private BufferedImage imageStrip;
	private int numberOfImages;
	
	public GainPieImage(String imagePath, int numberOfImages) {
		this.numberOfImages = numberOfImages;
		// The strip is loaded here in the constructor, which is why initDefaultImages has nothing
		// to do.
		imageStrip = ImageHelper.toBufferedImage(ImageMgr.getImageIcon(imagePath).getImage());
	}
	
	@Override
	protected void initDefaultImages() throws IOException {
	}

	@Override
	public ImageIcon fetchImageIcon(int value) {
		return new ImageIcon();
	}
	
	@Override
	public void cropPaintImage(Graphics2D g, int value) {
		// Uses no clip adjustment and a y position of 0.
		cropPaintImage(g, value, 0 , 0);
	}
	
	@Override
	public void cropPaintImage(Graphics2D g, int value, int clipAdjustment, int ypos) {
		ImageStripHelper.paintImage(g, BMPIndexCalculator.getBMPIndex(GainPieImageCreator.getBMPIndexs(), value), numberOfImages, imageStrip, clipAdjustment, ypos);
	}
}
