/*
 * A JButton whose constructors and painting pass straight through to JButton. It also loads two
 * button images through ImageMgr as static fields when the class is first initialised.
 */
package com.welvevia.panel.gui;

import com.welvevia.util.ImageMgr;

import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class PaintedButton extends JButton {
	private static final ImageIcon OFF_IMAGE = ImageMgr.getImageIcon("images/PCSCREENS/BUTTONS/89x41 Button.bmp");
	private static final ImageIcon ON_IMAGE = ImageMgr.getImageIcon("images/PCSCREENS/BUTTONS/89x41 Button Selected.bmp");

	public PaintedButton() {
		super();
	}

	public PaintedButton(String label) {
		super(label);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
	}


}
