/*
 * Defines a mode button whose two states differ: a yellow down-arrow image with black text for on,
 * and a gold down-arrow image with white text for off.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.util.ImageMgr;

import java.awt.Color;

import javax.swing.ImageIcon;

public class FaderSetupButton extends AbstractModeButton {
    /**
     * Both images load once, when the class initialises.
     */
    private static final ImageIcon ON_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/smallerv/yellowarrowdn2a.bmp");
    private static final ImageIcon OFF_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/smallerv/goldarrowdn2a.bmp");

    private static final Color ON_COLOUR = Color.BLACK;
    private static final Color OFF_COLOUR = Color.WHITE;

    /**
     * Constructor for the fader set up button.
     */
    public FaderSetupButton() {
        super(ON_IMAGE, OFF_IMAGE, ON_COLOUR, OFF_COLOUR);
    }
}
