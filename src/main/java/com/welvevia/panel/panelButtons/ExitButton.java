/*
 * Defines a mode button that hands AbstractModeButton one green image and black text for both its
 * on and off states.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.util.ImageMgr;

import java.awt.Color;

import javax.swing.ImageIcon;

public class ExitButton extends AbstractModeButton {
    /**
     * Loaded once, when the class initialises; both fields refer to this icon.
     */
    private static final ImageIcon ON_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/smallerv/green2a.bmp");
    private static final ImageIcon OFF_IMAGE = ON_IMAGE;

    private static final Color ON_COLOUR = Color.BLACK;
    private static final Color OFF_COLOUR = ON_COLOUR;

    /**
     * Constructor
     *
     */
    public ExitButton() {
        super(ON_IMAGE, OFF_IMAGE, ON_COLOUR, OFF_COLOUR);
    }
}
