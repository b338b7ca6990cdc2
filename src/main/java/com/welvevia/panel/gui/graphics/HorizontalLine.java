/*
 * Rect used as a horizontal rule whose thickness stays at 1 or 2 pixels while its width follows
 * layout.
 */
package com.welvevia.panel.gui.graphics;

import java.awt.Color;
import java.awt.Dimension;

public class HorizontalLine extends Rect {

	public HorizontalLine() {
		super();
		height=2;
	}
	
	public HorizontalLine(Color lineColour) {
		this(lineColour,2);
	}
	
	public HorizontalLine(int lineHeight) {
		super();
		height=lineHeight;
	}
	
	public HorizontalLine(Color lineColour, int lineHeight) {
		super(lineColour);
		height=lineHeight;
	}
	
	
	public void setBounds(int x, int y, int width, int height) {
		this.width = width;
		// Any requested height other than 1 becomes 2; setBounds(0, 0, 100, 5) gives a 100x2 line.
		if (height == 1) {
			this.height = 1;
		} else {
			this.height = 2;
		}
		super.setBounds(x,y,width,this.height);		
	}

	public Dimension getMinimumSize() {
		return new Dimension(2, 1);
	}

	public Dimension getPreferredSize() {
		Dimension dim = getSize();
        Dimension min = getMinimumSize();
		// Current size, raised to at least 2x1.
		return new Dimension(Math.max(dim.width, min.width), Math.max(dim.height, min.height));
	}

}
