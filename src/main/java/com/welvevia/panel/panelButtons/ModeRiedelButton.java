/*
 * Defines a mode button with one fixed pair of on/off bitmaps, loaded once when the class
 * initialises, and passes them to AbstractModeButton.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.util.ImageMgr;

import java.awt.Color;

import javax.swing.ImageIcon;

public class ModeRiedelButton extends AbstractModeButton {
    private static final ImageIcon ON_IMAGE = ImageMgr.getImageIcon("images/Riedel Buttons/Riedel button Logo.bmp");
    private static final ImageIcon OFF_IMAGE = ImageMgr.getImageIcon("images/Riedel Buttons/Riedel button Logo off.bmp");
    /**
     * Both states use white text, so the label colour does not change with selection.
     */
    private static final Color ON_COLOUR = Color.WHITE;
    private static final Color OFF_COLOUR = Color.WHITE;

    public ModeRiedelButton() {
        super(ON_IMAGE, OFF_IMAGE, ON_COLOUR, OFF_COLOUR);
    }
}
