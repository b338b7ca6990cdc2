/*
 * Mode button whose ON and OFF states show the same image with white text; the constructor's flag
 * picks the quarter-size artwork when true and the half-size artwork otherwise.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.util.ImageMgr;

import java.awt.Color;

import javax.swing.ImageIcon;

public class StripsBackButton extends AbstractModeButton {

    private static final ImageIcon HALF_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/buttonFactory/strips-back-to-modes.png");
    private static final ImageIcon QUARTER_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/buttonFactory/Strips_Back Art.png");

    public StripsBackButton(boolean single) {
        super(
                single? QUARTER_IMAGE:HALF_IMAGE,
                single? QUARTER_IMAGE:HALF_IMAGE,
                Color.WHITE,
                Color.WHITE
        );
    }
}
