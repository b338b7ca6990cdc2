/*
 * Holds the one off-state image for default layout buttons, tied to grey with white text;
 * DefaultLayoutButtons uses it for every unselected colour.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

/**
 * Default layout buttons. Off States
 *
 */
public enum DefaultLayoutOffTypeButton {

    /**
     * DGREY is the image name, loaded as DGREY.bmp under images/MODEBUTS/smallerv.
     */
    GREY("DGREY", DeskColourScheme.ColourNames.GREY, Color.WHITE);

    private String buttonName;
    private DeskColourScheme.ColourNames colourNames;
    private Color textColour;

    private DefaultLayoutOffTypeButton(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {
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
