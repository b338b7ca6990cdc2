/*
 * Two-state button whose icons load once at class initialisation and are shared by all instances;
 * its text is white in both states, so selecting it changes only the icon.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.util.ImageMgr;

import java.awt.Color;

import javax.swing.ImageIcon;

public class ApplyAllButton extends AbstractModeButton {

    private static final ImageIcon ON_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/smallerv/cyan2a.bmp");
    private static final ImageIcon OFF_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/smallerv/dblue2a.bmp");
    private static final Color ON_COLOUR = Color.WHITE;
    private static final Color OFF_COLOUR = Color.WHITE;

    public ApplyAllButton() {
        super(ON_IMAGE, OFF_IMAGE, ON_COLOUR, OFF_COLOUR);
    }
}
