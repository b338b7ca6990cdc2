/*
 * Builds the lock panel button from red on and lock-off bitmaps. It picks the Utah image set when
 * the panel type reports Utah, and uses white text in both states.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.PanelType;
import com.welvevia.util.ImageMgr;

import java.awt.Color;

import javax.swing.ImageIcon;

public class LockPanelButton extends AbstractModeButton {
	private static final ImageIcon ON_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/smallerv/red2a.bmp");
	private static final ImageIcon OFF_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/smallerv/lockpaneloff.bmp");
	private static final ImageIcon UTAH_ON_IMAGE = ImageMgr.getImageIcon("images/Utah/MODEBUTS/smallerv/red2a.bmp");
	private static final ImageIcon UTAH_OFF_IMAGE = ImageMgr.getImageIcon("images/Utah/MODEBUTS/smallerv/lockpaneloff.bmp");
	private static final Color ON_COLOUR = Color.WHITE;
	private static final Color OFF_COLOUR = Color.WHITE;
	
	/**
	 * The Utah check runs on every construction. All four images load when the class initialises,
	 * whichever set is then chosen.
	 */
	public LockPanelButton() {
		super(PanelType.isUtah() ? UTAH_ON_IMAGE : ON_IMAGE, PanelType.isUtah() ? UTAH_OFF_IMAGE : OFF_IMAGE, ON_COLOUR, OFF_COLOUR); 
	}

	
	
}
