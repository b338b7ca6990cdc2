package com.welvevia.panel.gui.buttons;

import com.welvevia.panel.gui.PanelPaint;
import com.welvevia.util.RendererHelper;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * <p/>
 * Non-opaque JPanel that sets up rendering hints through the
 * helper before painting the components contained within it.
 * <p/>
 */
public class WelveviaPanel extends JPanel {
    public WelveviaPanel() {
        super();
        // Not opaque, so the parent shows through behind the children.
        setOpaque(false);
    }

    public WelveviaPanel(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        setOpaque(false);

    }

    public WelveviaPanel(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        setOpaque(false);

    }

    public WelveviaPanel(LayoutManager layout) {
        super(layout);
        setOpaque(false);
    }

    @Override
    public void paint(Graphics g) {
        RendererHelper.setUpGraphics((Graphics2D) g);

        super.paint(g);
    }

    @Override
    public void paintImmediately(int x, int y, int w, int h) {
        // Defer to a normal repaint while painting is not allowed.
        if (PanelPaint.getInstance().canPaint()) {
            super.paintImmediately(x, y, w, h);
        } else {
            // The same region is queued for a normal repaint, so the request is delayed rather
            // than lost.
            repaint(x, y, w, h);
        }
    }

    public boolean render(Graphics g) {
        // Paints the panel and its children into g. Always returns true.
        print(g);
        return true;
    }
}
