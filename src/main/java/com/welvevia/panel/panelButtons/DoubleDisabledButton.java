/*
 * Defines a mode button whose on and off states get the same black blank image and the same white
 * text colour, all passed to AbstractModeButton.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.util.ImageMgr;

import java.awt.Color;

import javax.swing.ImageIcon;

public class DoubleDisabledButton extends AbstractModeButton {
    /**
     * Loaded once, when the class initialises.
     */
    final static ImageIcon ON_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/BLANK94X30/BLACK94x35.bmp");
    final static ImageIcon OFF_IMAGE = ON_IMAGE;

    private static final Color ON_COLOUR = Color.WHITE;
    private static final Color OFF_COLOUR = ON_COLOUR;

    /**
     * Constructor.
     */
    public DoubleDisabledButton() {
        super (ON_IMAGE, OFF_IMAGE, ON_COLOUR, OFF_COLOUR);
    }

}
