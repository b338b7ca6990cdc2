package com.welvevia.panel.panelButtons;

import com.welvevia.util.ImageMgr;

import java.awt.Color;

import javax.swing.ImageIcon;

public class WildsBackButton extends AbstractModeButton {

    private static final ImageIcon HALF_IMAGE;

    private static final ImageIcon QUARTER_IMAGE;

    static {
        HALF_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/buttonFactory/setup-wilds-back-to-modes.png");
        QUARTER_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/buttonFactory/Wilds_BackArt.png");

    }

    /**
     * Creates the back button, using the same image for on and off.
     *
     * @param single true for the quarter-size image, false for the half-size image
     */
    public WildsBackButton(boolean single) {
        // The same image is passed for on and off, so the button looks the same in either state.
        super((single ? QUARTER_IMAGE : HALF_IMAGE),
              (single ? QUARTER_IMAGE : HALF_IMAGE),
              Color.WHITE, Color.WHITE);
    }
}
