/*
 * Label that paints its own text centred with antialiasing, optionally over a filled rounded
 * rectangle in its background color.
 */
package com.welvevia.common.gui.dirop;

import com.welvevia.util.PaintHelper;
import com.welvevia.util.RendererHelper;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public class DirOpLabel extends JLabel {
	boolean isRounded;

	public DirOpLabel(String text, boolean isRounded) {
		super(text);

		this.isRounded = isRounded;
		// Rounded labels get 6 pixels of padding on each side, which adds room for the curved
		// corners to the label's preferred size.
		if (isRounded) setBorder(BorderFactory.createEmptyBorder(0, 6, 0, 6));
	}

	public void paint(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHints(RendererHelper.AALIASON);
		
		if (isRounded) {
			g2d.setColor(getBackground());
			// Width and height are reduced by one so that the rounded shape stays inside the
			// component bounds.
			g2d.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, 10, 10);
		}

		g2d.setColor(getForeground());
		// The text box starts 3 pixels above the top edge, which raises the centred text.
		PaintHelper.writeCenteredText(getText(), (Graphics2D) g, 0, -3, getWidth(), getHeight());
		
		g2d.setRenderingHints(RendererHelper.AALIASOFF);

	}
}
