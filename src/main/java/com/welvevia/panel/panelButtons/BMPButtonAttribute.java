package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

import javax.swing.ImageIcon;

/**
 * Gives the icon and text colour a button draws for its selection state. Implementations may
 * ignore colourName, as the fixed mode buttons do.
 */
public interface BMPButtonAttribute {
    /**
     * Get image for button
     * @param selected used to decide which image to send back
     * @param colourName name from Colours
     * @return the chosen icon
     */
    public ImageIcon fetchImageIcon(boolean selected, DeskColourScheme.ColourNames colourName);

    /**
     * Get the colour for the buttons text assignment
     * @param selected used to decide which colour to send back
     * @param colourName name from Colours
     * @return the chosen colour
     */
    public Color fetchButtonTextColour(boolean selected, DeskColourScheme.ColourNames colourName);


}
