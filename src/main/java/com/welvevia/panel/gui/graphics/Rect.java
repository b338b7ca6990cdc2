/*
 * Lightweight AWT component that outlines its stored width by height in lineColour.
 */
package com.welvevia.panel.gui.graphics;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

public class Rect extends Component {
	protected int width;
	protected int height;
	private Color lineColour;
	
	public Rect() {
		this.getForeground();
	}

	public Rect(Color lineColour) {
		super();
		this.lineColour = lineColour;
	}
	
	public boolean contains(int x, int y) {
		boolean containsPoint = false;
		
		// Only points on the one-pixel edge count as inside. For 10x4, (5,0) is inside and (5,2)
		// is not.
		if (y == 0 || y == height - 1) {
			containsPoint = x >= 0 && x < width;
		}
		if (x == 0 || x == width - 1) {
			containsPoint = y >= 0 && y < height;
		}
		return containsPoint;
	}

	public void paint(Graphics g) {
		super.paint(g);
		g.clipRect(0, 0, width, height);
		// drawRect covers w+1 by h+1 pixels, so subtracting 1 keeps the outline within width by
		// height.
		int w = width - 1;
		int h = height - 1;
		g.setColor(lineColour);
		g.drawRect(0, 0, w, h);
	}

}
