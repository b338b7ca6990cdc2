/*
 * Two-state button whose on and off icons are loaded once, when the class initialises, and shared
 * by every instance; its text is black when selected and white otherwise.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.util.ImageMgr;

import java.awt.Color;

import javax.swing.ImageIcon;

public class AllPanelButton extends AbstractModeButton {

    private static final ImageIcon ON_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/smallerv/cyan2b.bmp");
    private static final ImageIcon OFF_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/smallerv/DGREY.bmp");
    private static final Color ON_COLOUR = Color.BLACK;
    private static final Color OFF_COLOUR = Color.WHITE;

    public AllPanelButton() {
        super(ON_IMAGE, OFF_IMAGE, ON_COLOUR, OFF_COLOUR);
    }
}
