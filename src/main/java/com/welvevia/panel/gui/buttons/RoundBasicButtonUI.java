/*
 * Fills the button's whole area with the given colour as a rounded rectangle with 15-pixel corner
 * arcs. It draws nothing when the content area is not filled.
 */
package com.welvevia.panel.gui.buttons;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.AbstractButton;

public class RoundBasicButtonUI extends BasicButtonUI
{

    protected void paintButton(Graphics g, AbstractButton b, Color colour)
    {
        if (b.isContentAreaFilled())
        {
            Dimension size = b.getSize();
            g.setColor(colour);
            g.fillRoundRect(0, 0, size.width, size.height, 15, 15);
        }
    }

}
