/*
 * Lists sixteen colour variants of the Upper Wilds on buttons, each tying together a button image
 * name, a desk colour scheme entry and the text colour drawn over the button. Each constant fixes
 * all three values when it is constructed, and the getters only hand them back, so a caller picks
 * a constant and reads whichever value it needs.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme.ColourNames;

import java.awt.Color;

/**
 * Types for the on buttons on the Upper Wilds: button image name, desk colour
 * and text colour.
 */
public enum UpperWildsOnType {

    /**
     * The third value is the text colour: white for BLACK, BLUE, BROWN, LILAC, ORANGE, PURPLE, RED
     * and ROSE, and black for the other eight.
     */
    BLACK("black2a", ColourNames.BLACK, Color.WHITE),
    BLUE("blue2a", ColourNames.BLUE, Color.WHITE),
    BROWN("brown2a", ColourNames.BROWN, Color.WHITE),
    CYAN("cyan2a", ColourNames.CYAN, Color.BLACK),
    GOLD("gold2a", ColourNames.GOLD, Color.BLACK),
    GREEN("green2a", ColourNames.GREEN, Color.BLACK),
    GREY("grey2a", ColourNames.GREY, Color.BLACK),
    LILAC("lilac2a", ColourNames.LILAC, Color.WHITE),
    MINT("mint2a", ColourNames.MINT, Color.BLACK),
    OLIVE("olive2a", ColourNames.OLIVE, Color.BLACK),
    ORANGE("orange2a", ColourNames.ORANGE, Color.WHITE),
    PURPLE("purple2a", ColourNames.PURPLE, Color.WHITE),
    RED("red2a", ColourNames.RED, Color.WHITE),
    ROSE("rose2a", ColourNames.ROSE, Color.WHITE),
    TEAL("teal2a", ColourNames.TEAL, Color.BLACK),
    YELLOW("yellow2a", ColourNames.YELLOW, Color.BLACK);

    private String buttonName;
    private ColourNames colourNames;
    private Color textColour;

    /**
     * The first argument is stored as the button image name, not as a colour name.
     */
    UpperWildsOnType(String colourName, ColourNames colourNames, Color textColour) {
        this.buttonName = colourName;
        this.colourNames = colourNames;
        this.textColour = textColour;
    }

    public String getButtonName() {
        return this.buttonName;
    }

    /**
     * Returns the desk colour scheme entry, which is kept in the field named colourNames.
     */
    public ColourNames getDeskColourName() {
        return colourNames;
    }

    public Color getTextColour() {
        return this.textColour;
    }


}
