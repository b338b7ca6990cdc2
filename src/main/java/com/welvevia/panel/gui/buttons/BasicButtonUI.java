/*
 * Paints BasicButton faces on top of the Metal look. A selected button's whole face is filled with
 * its select colour and a pressed one's with its pressed colour, both read from the button's
 * colour scheme.
 */
package com.welvevia.panel.gui.buttons;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalButtonUI;

class BasicButtonUI extends MetalButtonUI {

    /**
     * One instance serves every button that asks createUI, since it keeps no per-button state.
     */
    private static final BasicButtonUI basicButtonUI = new BasicButtonUI();

    public static ComponentUI createUI(JComponent c) {
        return basicButtonUI;
    }

    @Override
    public void paint(Graphics g, JComponent c) {
        AbstractButton b = (AbstractButton) c;
        ButtonModel model = b.getModel();


        // The fill comes first so that Metal's text and border are drawn over it.
        if (model.isSelected()) {
            paintButtonSelected(g, b);
        }
        super.paint(g, c);
    }

    protected void paintButtonSelected(Graphics g, AbstractButton b) {
        paintButton(g, b, getSelectColour(b));
    }

    @Override
    protected void paintButtonPressed(Graphics g, AbstractButton b) {
        paintButton(g, b, getPressedColour(b));
    }

    protected void paintButton(Graphics g, AbstractButton b, Color colour) {
        if (b.isContentAreaFilled()) {
            Dimension size = b.getSize();
            g.setColor(colour);
            g.fillRect(0, 0, size.width, size.height);
        }
    }

    protected Color getSelectColour(AbstractButton b) {
        // Only BasicButton has these colours, so any other button type fails this cast.
        BasicButton basicButton = (BasicButton) b;
        return basicButton.getSelectColour();
    }

    protected Color getPressedColour(AbstractButton b) {
        BasicButton basicButton = (BasicButton) b;
        return basicButton.getPressedColour();
    }


}
