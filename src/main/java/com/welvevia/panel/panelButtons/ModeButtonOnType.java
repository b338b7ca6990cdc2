/*
 * Lists the mode button images for the selected state. Each constant ties a bitmap stem to the
 * desk colour that selects it and to a label colour.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

public enum ModeButtonOnType {

    CYAN("CYANMODE1", DeskColourScheme.ColourNames.CYAN, Color.BLACK),
    /**
     * Button names need not be unique. GREEN shares MINTMODE1 with MINT, and YELLOW shares
     * ORANGEMODE1 with ORANGE, but each constant keeps its own label colour.
     */
    GREEN("MINTMODE1", DeskColourScheme.ColourNames.GREEN, Color.BLACK),
    LILAC("LILACARROWUPMODE1", DeskColourScheme.ColourNames.LILAC, Color.WHITE),
    MINT("MINTMODE1", DeskColourScheme.ColourNames.MINT, Color.BLACK),
    OLIVE("OLIVEMODE1", DeskColourScheme.ColourNames.OLIVE, Color.BLACK),
    ORANGE("ORANGEMODE1", DeskColourScheme.ColourNames.ORANGE, Color.WHITE),
    TEAL("TEALMODE1", DeskColourScheme.ColourNames.TEAL, Color.BLACK),
    YELLOW("ORANGEMODE1", DeskColourScheme.ColourNames.YELLOW, Color.BLACK),
    /**
     * GOLD and GREY use stems outside the MODE1 pattern, modeon and grey2a.
     */
    GOLD("modeon", DeskColourScheme.ColourNames.GOLD, Color.BLACK),
    GREY("grey2a", DeskColourScheme.ColourNames.GREY, Color.BLACK);

    private String buttonName;
    private DeskColourScheme.ColourNames colourNames;
    private Color textColour;

    /**
     * The first argument becomes the button name, which is a file stem rather than a colour.
     */
    ModeButtonOnType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {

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
