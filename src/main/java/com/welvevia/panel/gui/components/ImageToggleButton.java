/*
 * Toggle button that paints one of two images in place of the usual look: imageOn when selected,
 * imageOff otherwise. Its preferred and maximum sizes both come from imageOn alone.
 */
package com.welvevia.panel.gui.components;

import com.welvevia.panel.gui.buttons.JToggleButtonSP;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class ImageToggleButton extends JToggleButtonSP {

	private BufferedImage imageOff;
	private BufferedImage imageOn;
	
	public ImageToggleButton(BufferedImage imageOff, BufferedImage imageOn){
		super();
		this.imageOff = imageOff;
		this.imageOn = imageOn;
		this.setBorderPainted(false);
		this.setOpaque(false);
	}

	public Dimension getPreferredSize(){
		return new Dimension(imageOn.getWidth(),imageOn.getHeight());
	}
	
	public Dimension getMaximumSize(){
		return getPreferredSize();
	} 
	
	/**
	 * Each image is drawn at its own size from the top-left corner. The superclass paint is not
	 * called, so no text, border or background appears.
	 */
	public void paintComponent(Graphics g){
		Graphics2D g2 = (Graphics2D)g;
		if (isSelected()){
			g2.drawImage(imageOn,0,0,imageOn.getWidth(),imageOn.getHeight(),null);
		} else {
			g2.drawImage(imageOff,0,0,imageOff.getWidth(),imageOff.getHeight(),null);
		}
	}
	
}
