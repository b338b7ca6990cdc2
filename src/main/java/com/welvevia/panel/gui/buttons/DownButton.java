/*
 * BasicButton that draws a light grey downward V arrow, at most 20 by 20 pixels, over its normal
 * face.
 */
package com.welvevia.panel.gui.buttons;

import java.awt.Color;
import java.awt.Graphics;

public class DownButton extends BasicButton {
    private static final int MAX_ARROW_WIDTH = 20;
    private static final int MAX_ARROW_HEIGHT = 20;

    public DownButton() {
        setText(" ");
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        int arrowWidth = MAX_ARROW_WIDTH;
        int arrowHeight = MAX_ARROW_HEIGHT;
        // Narrow or short buttons shrink the arrow. A 14 by 16 button gets width 12 and height 12,
        // so the arms run from (1,4) and (13,4) down to the tip at (7,12).
        if (getWidth() < MAX_ARROW_WIDTH){
            arrowWidth = getWidth() - 2;
        }
        if (getHeight() < MAX_ARROW_HEIGHT) {
            arrowHeight = getHeight() - 4;
        }
        g.setColor(Color.LIGHT_GRAY);
        int cntr = getWidth() / 2;
        g.drawLine(cntr, arrowHeight, cntr - arrowWidth / 2, 4);
        g.drawLine(cntr, arrowHeight, cntr + arrowWidth / 2, 4);

    }

}
