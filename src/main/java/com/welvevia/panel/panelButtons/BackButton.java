/*
 * Two-state back button whose icons load once when the class initialises; its text is black when
 * selected and white when not, with the white passed inline to the base constructor.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.util.ImageMgr;

import java.awt.Color;

import javax.swing.ImageIcon;

public class BackButton extends AbstractModeButton {

    private static final ImageIcon ON_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/buttonFactory/backbutton_half_on_white.png");
    private static final ImageIcon OFF_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/buttonFactory/backbutton_half_off_white.png");
    private static final Color ON_COLOUR = Color.BLACK;

    public BackButton() {
        super(ON_IMAGE, OFF_IMAGE, ON_COLOUR, Color.WHITE);
    }
}
