/*
 * Builds a mode button whose on and off states share one grey image and white text, handed to
 * AbstractModeButton.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.util.ImageMgr;

import java.awt.Color;

import javax.swing.ImageIcon;

public class SingleDisabledButton extends AbstractModeButton
{
    private final static ImageIcon ON_IMAGE = ImageMgr.getImageIcon("images/MODEBUTS/BLANK45X30/GREY45X35.gif");
    
    /**
     * Aliases ON_IMAGE, so both states receive the same icon object rather than a second load.
     */
    private final static ImageIcon OFF_IMAGE = ON_IMAGE;

    private final static Color ON_COLOUR = Color.WHITE;
    private final static Color OFF_COLOUR = ON_COLOUR;

    public SingleDisabledButton()
    {
        super(ON_IMAGE, OFF_IMAGE, ON_COLOUR, OFF_COLOUR);
    }
}
