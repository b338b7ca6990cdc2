/*
 * Paints one of two buffered images at the panel's top-left corner, chosen by an on/off flag: the
 * first image when on, the second when off. The one-image constructor uses the same image for both
 * states, so toggling changes nothing visible. toggleOn flips the flag and repaints only when the
 * shared PanelPaint instance allows painting.
 */
package com.welvevia.panelcommon.gui.panels;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.gui.PanelPaint;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public class ImagePanel extends JPanel  {
    private BufferedImage backgroundImage;
    private BufferedImage offBackgroundImage;
    private boolean on = true;


    public ImagePanel(BufferedImage backGround)  {
        super();
        backgroundImage = backGround;
        offBackgroundImage = backGround;
    }

    public ImagePanel(BufferedImage backGround, BufferedImage offBackGround)  {
        super();
        backgroundImage = backGround;
        offBackgroundImage = offBackGround;

    }

    public ImagePanel() {
    }

    protected void paintComponent(Graphics g) {
        WelveviaLogger.getLogger(LoggingCategory.SWING_PAINTING).debug("Painting ImagePanel");
        Graphics2D g2d=(Graphics2D)g;
        g2d.drawImage(isOn()?backgroundImage:offBackgroundImage, 0, 0, this);
    }

    public boolean isOn() {
        return on;
    }

    /**
     * Unlike toggleOn, this changes the flag without asking for a repaint.
     */
    public void setOn(boolean on) {
        this.on = on;
    }

    public void toggleOn() {
        setOn(!isOn());
        if (PanelPaint.getInstance().canPaint()){
            repaint();
        }
    }
}
