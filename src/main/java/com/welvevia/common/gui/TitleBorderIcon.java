/*
 * A titled border that paints its label over the border as an image rendered in the
 * HEADING_TEXT_BLUE_13 style.
 */
package com.welvevia.common.gui;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class TitleBorderIcon extends TitledBorder {

	private static final long serialVersionUID = 1L;
	
	private String label = "";
	

	public TitleBorderIcon(Border border) {
		super(border);
	}
	
	public TitleBorderIcon(String label) {
		// The one-space title lets the superclass paint a title it can lay out, while the real
		// text is kept in label.
		super (" ");
		this.label = label;

	}
	
	@Override
	public void paintBorder(Component c, Graphics g, int xCord, int yCord, int width, int height) {
	
		super.paintBorder(c, g, xCord, yCord, width, height);
		ImageIcon icon = new ImageIcon(TextRenderHelper.renderText(label, TextStyle.HEADING_TEXT_BLUE_13));
		
		// The label image is drawn at (10, 0) whatever xCord and yCord are, and one pixel shorter
		// than the rendered image.
		g.drawImage(icon.getImage(), 10, 0, icon.getIconWidth(), icon.getIconHeight() - 1, null);
	}


}
