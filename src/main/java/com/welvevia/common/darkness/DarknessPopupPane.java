package com.welvevia.common.darkness;

import com.welvevia.common.gui.glasspane.MouseConsumer;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * Glass pane shown over a dialog while the TFT is off. It paints the dialog black and takes the
 * mouse, so nothing under it can be pressed in the dark.
 */
public class DarknessPopupPane extends JComponent {

    public DarknessPopupPane() {
        addMouseListener(new MouseConsumer());
    }

    protected void paintComponent(Graphics g) {
        g.setColor(Color.BLACK);
        g.fillRect(0, 0, getWidth(), getHeight());
    }
}
