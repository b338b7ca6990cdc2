/*
 * Lists the colours for selected fader wild buttons. Each pairs a bitmap file stem, the desk
 * colour that selects it, and a label colour drawn over that bitmap.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

public enum FaderWildsOnType {
    /**
     * Each stem is the lower-case colour followed by 2a. BLACK, BLUE, BROWN, LILAC, ORANGE,
     * PURPLE, RED and ROSE use white text, and all the others use black.
     */
    BLACK("black2a", DeskColourScheme.ColourNames.BLACK, Color.WHITE),
    BLUE("blue2a", DeskColourScheme.ColourNames.BLUE, Color.WHITE),
    BROWN("brown2a", DeskColourScheme.ColourNames.BROWN, Color.WHITE),
    CYAN("cyan2a", DeskColourScheme.ColourNames.CYAN, Color.BLACK),
    GOLD("gold2a", DeskColourScheme.ColourNames.GOLD, Color.BLACK),
    GREEN("green2a", DeskColourScheme.ColourNames.GREEN, Color.BLACK),
    /**
     * FaderWildButtons falls back to GREY both when no desk colour matches and when an image is
     * null, so this constant has to stay.
     */
    GREY("grey2a", DeskColourScheme.ColourNames.GREY, Color.BLACK),
    LILAC("lilac2a", DeskColourScheme.ColourNames.LILAC, Color.WHITE),
    MINT("mint2a", DeskColourScheme.ColourNames.MINT, Color.BLACK),
    OLIVE("olive2a", DeskColourScheme.ColourNames.OLIVE, Color.BLACK),
    ORANGE("orange2a", DeskColourScheme.ColourNames.ORANGE, Color.WHITE),
    PURPLE("purple2a", DeskColourScheme.ColourNames.PURPLE, Color.WHITE),
    RED("red2a", DeskColourScheme.ColourNames.RED, Color.WHITE),
    ROSE("rose2a", DeskColourScheme.ColourNames.ROSE, Color.WHITE),
    TEAL("teal2a", DeskColourScheme.ColourNames.TEAL, Color.BLACK),
    YELLOW("yellow2a", DeskColourScheme.ColourNames.YELLOW, Color.BLACK);

    private String buttonName;
    private DeskColourScheme.ColourNames colourNames;
    private Color textColour;

    /**
     * The first argument is stored as the button name, not as a colour.
     */
    FaderWildsOnType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {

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
