/*
 * Paints a two-pixel horizontal rule across the panel width over the normal background, with the
 * darker color on the top row and the lighter color on the row below.
 */
package com.welvevia.common.gui.dirop;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public class Separator extends JPanel {
    Color darker;
    Color lighter;


    public Separator(Color lighter, Color darker) {
        super();
        this.darker = darker;
        this.lighter = lighter;
    }


    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        g2.setColor(darker);
        g2.drawLine(0, 0, getWidth(), 0);
        g2.setColor(lighter);
        g2.drawLine(0, 1, getWidth(), 1);
    }
}
