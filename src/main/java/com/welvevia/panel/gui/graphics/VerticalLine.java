/*
 * Rect used as a vertical rule whose thickness stays at 1 or 2 pixels while its height follows
 * layout.
 */
package com.welvevia.panel.gui.graphics;

import java.awt.Color;
import java.awt.Dimension;

public class VerticalLine extends Rect {

	public VerticalLine() {
		super();
		width = 2;
	}
	
	public VerticalLine(Color lineColour) {
		super(lineColour);
		width = 2;
	}
	
	
	public void setBounds(int x, int y, int width, int height) {
		this.height=height;
		// Any requested width other than 1 becomes 2; setBounds(0, 0, 7, 50) gives a 2x50 line.
		if (width == 1) {
			this.width = 1;
		} else {
			this.width = 2;
		}
		super.setBounds(x,y,this.width,height);		
	}

	public Dimension getMinimumSize() {
		return new Dimension(1, 2);
	}

	public Dimension getPreferredSize() {
		Dimension dim = getSize();
        Dimension min = getMinimumSize();
		return new Dimension(Math.max(dim.width, min.width), Math.max(dim.height, min.height));
	}

}
