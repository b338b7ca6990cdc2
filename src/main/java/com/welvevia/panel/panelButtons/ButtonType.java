/*
 * Lists the button colours. Each constant pairs a lower-case name with its desk ColourNames entry
 * and with the colour of text drawn on it, white or black, which the constant fixes.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme.ColourNames;

import java.awt.Color;

public enum ButtonType {

    BLACK("black", ColourNames.BLACK, Color.WHITE),
    BLUE("blue", ColourNames.BLUE, Color.WHITE),
    BROWN("brown", ColourNames.BROWN, Color.WHITE),
    CYAN("cyan", ColourNames.CYAN, Color.BLACK),
    GOLD("gold", ColourNames.GOLD, Color.BLACK),
    GREEN("green", ColourNames.GREEN, Color.BLACK),
    GREY("grey", ColourNames.GREY, Color.BLACK),
    LILAC("lilac", ColourNames.LILAC, Color.WHITE),
    MINT("mint", ColourNames.MINT, Color.BLACK),
    OLIVE("olive", ColourNames.OLIVE, Color.BLACK),
    ORANGE("orange", ColourNames.ORANGE, Color.WHITE),
    PURPLE("purple", ColourNames.PURPLE, Color.WHITE),
    RED("red", ColourNames.RED, Color.WHITE),
    ROSE("rose", ColourNames.ROSE, Color.WHITE),
    TEAL("teal", ColourNames.TEAL, Color.BLACK),
    YELLOW("yellow", ColourNames.YELLOW, Color.BLACK),
    WHITE("white", ColourNames.WHITE, Color.BLACK),
    OFF("off", ColourNames.OFF, Color.BLACK),
    DARK_RED("darkred", ColourNames.DARK_RED, Color.WHITE),
  ;
    /**
     * Lower-case name returned by getButtonName; DARK_RED gives "darkred", with no separator.
     */
    private String colourName;
    private ColourNames colourNames;
    /**
     * Set once per constant: RED, for example, gives white text and YELLOW gives black.
     */
    private Color textColour;

    ButtonType(String colourName, ColourNames colourNames, Color textColour) {
        this.colourName = colourName;
        this.colourNames = colourNames;
        this.textColour = textColour;
    }

    /**
     * Returns the lower-case colour name, not the enum constant's name.
     */
    public String getButtonName() {
        return colourName;
    }

    /**
     * The link from a button colour to the desk colour scheme's ColourNames value.
     */
    public ColourNames getDeskColourName() {
        return colourNames;
    }

    public Color getTextColour() {
        return textColour;
    }
}
