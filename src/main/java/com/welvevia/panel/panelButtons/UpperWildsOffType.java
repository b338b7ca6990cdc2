/*
 * Holds the single OFF-state style for upper wild buttons; UpperWildButtons uses PURPLE both as
 * the match for the purple desk colour and as the fallback for every other colour, so unselected
 * buttons take purple2a.bmp with white text.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

public enum UpperWildsOffType {

    // button name   ColourNames      textColour
    PURPLE("purple2a", DeskColourScheme.ColourNames.PURPLE, Color.WHITE);

    private String buttonName;
    private DeskColourScheme.ColourNames colourNames;
    private Color textColour;


    UpperWildsOffType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {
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
