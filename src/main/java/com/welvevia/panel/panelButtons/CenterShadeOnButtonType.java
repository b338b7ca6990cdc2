/*
 * Maps each of four desk colours to an on-state centre shade image name and the text colour for
 * that state, which is black in every entry.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

/**
 * Centre shade buttons for 'On' state
 */
public enum CenterShadeOnButtonType {

    /**
     * Each entry carries a different desk colour, so a lookup by colour yields at most one entry;
     * the names differ from the UTAH set only by lacking a trailing 2.
     */
    GREY("FUNCON", DeskColourScheme.ColourNames.GREY, Color.BLACK),
    GREEN("GREENON", DeskColourScheme.ColourNames.GREEN, Color.BLACK),
    YELLOW("YELLOWON", DeskColourScheme.ColourNames.YELLOW, Color.BLACK),
    BLUE("BLUEON", DeskColourScheme.ColourNames.BLUE, Color.BLACK);

    private String buttonName;
    private DeskColourScheme.ColourNames colourNames;
    private Color textColour;

    private CenterShadeOnButtonType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {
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
