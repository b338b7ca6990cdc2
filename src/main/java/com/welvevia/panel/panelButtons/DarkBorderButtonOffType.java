/*
 * Holds the single off-state image for the dark double-border button, tied to the white desk
 * colour with black text.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

public enum DarkBorderButtonOffType {
    /**
     * The name already carries the .png extension, because DarkBorderButtons only adds a folder
     * prefix to it.
     */
    WHITE("double_border_darkbutton_half_off_white.png", DeskColourScheme.ColourNames.WHITE, Color.BLACK);

    private String buttonName;
    private DeskColourScheme.ColourNames colourNames;
    private Color textColour;

    private DarkBorderButtonOffType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {
        this.buttonName = colourName;
        this.colourNames = colourNames;
        this.textColour = textColour;
    }

    public String getButtonName() {
        return buttonName;
    }

    public DeskColourScheme.ColourNames getDeskColourName() {
        return colourNames;
    }

    public Color getTextColour() {
        return textColour;
    }
}
