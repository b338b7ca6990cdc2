/*
 * Holds the one image name, desk colour key and label colour used for fader wild buttons when they
 * are not selected.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

public enum FaderWildsOffType {
    /**
     * BROWN is keyed to the RED desk colour, loads brown2a and carries white text.
     */
    BROWN("brown2a", DeskColourScheme.ColourNames.RED, Color.WHITE);

    private String buttonName;
    private DeskColourScheme.ColourNames colourNames;
    private Color textColour;

    /**
     * The first argument is stored as the button name, which is the file stem used to build the
     * image path.
     */
    FaderWildsOffType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {

        buttonName = colourName;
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
