/*
 * Lists the on-state output buttons. Each entry ties a desk colour to an image base name and the
 * label colour to draw on it.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

public enum OutputButtonOnType {
    /**
     * Each ColourNames value appears exactly once here, so a lookup by desk colour finds a single
     * entry.
     */
    BLACK("black", DeskColourScheme.ColourNames.BLACK, Color.WHITE),


    BLUE("blue", DeskColourScheme.ColourNames.BLUE, Color.WHITE),


    /**
     * Text is black for GREEN, GREY, MINT, OLIVE, WHITE, TEAL and YELLOW, and white for BLACK,
     * BLUE, ORANGE, RED and PURPLE.
     */
    GREEN("green", DeskColourScheme.ColourNames.GREEN, Color.BLACK),


    GREY("grey", DeskColourScheme.ColourNames.GREY, Color.BLACK),


    MINT("mint", DeskColourScheme.ColourNames.MINT, Color.BLACK),


    OLIVE("olive", DeskColourScheme.ColourNames.OLIVE, Color.BLACK),


    ORANGE("orange", DeskColourScheme.ColourNames.ORANGE, Color.WHITE),


    WHITE("white", DeskColourScheme.ColourNames.WHITE, Color.BLACK),


    RED("red", DeskColourScheme.ColourNames.RED, Color.WHITE),


    TEAL("teal", DeskColourScheme.ColourNames.TEAL, Color.BLACK),


    YELLOW("yellow", DeskColourScheme.ColourNames.YELLOW, Color.BLACK),


    PURPLE("purple", DeskColourScheme.ColourNames.PURPLE, Color.WHITE);


    /**
     * The name is the desk colour in lower case, without the "d" prefix that the off-state names
     * carry.
     */
    private String buttonName;

    private DeskColourScheme.ColourNames colourNames;
    private Color textColour;

    OutputButtonOnType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {
        this.buttonName = colourName;
        this.colourNames = colourNames;
        this.textColour = textColour;
    }

    public String getButtonName() {
        return this.buttonName;
    }

    public DeskColourScheme.ColourNames getDeskColourName() {
        return this.colourNames;
    }

    public Color getTextColour() {
        return this.textColour;
    }
}
