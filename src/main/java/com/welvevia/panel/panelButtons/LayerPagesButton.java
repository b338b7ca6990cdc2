/*
 * Builds a mode button from the fixed blue on and off bitmaps in the layers and outputs folder,
 * with black and white label colours.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.util.SurfaceImageManager;

import java.awt.Color;

import javax.swing.ImageIcon;

public class LayerPagesButton extends AbstractModeButton {
	/**
	 * Loaded once when the class initialises and shared by every instance.
	 */
	private static final ImageIcon ON_IMAGE = SurfaceImageManager.getImageIcon("images/MODEBUTS/layersnoutputs/BLUEON.bmp");
	private static final ImageIcon OFF_IMAGE = SurfaceImageManager.getImageIcon("images/MODEBUTS/layersnoutputs/BLUEOFF.bmp");
	private static final Color ON_COLOUR = Color.BLACK;

	
	public LayerPagesButton() {
		super(ON_IMAGE, OFF_IMAGE, ON_COLOUR, Color.WHITE); 
	}

	
	
}
