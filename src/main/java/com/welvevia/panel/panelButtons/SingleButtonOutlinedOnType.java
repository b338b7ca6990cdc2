/*
 * Maps the same seven desk colours as the off-state set to complete PNG file names for outlined
 * buttons in the on state, each with black label text.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

public enum SingleButtonOutlinedOnType {


    /**
     * The names follow the off-state set's pattern, with "on" in place of "off".
     */
    BLUE("button_quarter_on_blue.png", DeskColourScheme.ColourNames.BLUE, Color.BLACK),

    GREEN("button_quarter_on_green.png", DeskColourScheme.ColourNames.GREEN, Color.BLACK),


    ORANGE("button_quarter_on_orange.png", DeskColourScheme.ColourNames.ORANGE, Color.BLACK),


    PURPLE("button_quarter_on_purple.png", DeskColourScheme.ColourNames.PURPLE, Color.BLACK),

    RED("button_quarter_on_red.png", DeskColourScheme.ColourNames.RED, Color.BLACK),


    WHITE("button_quarter_on_white.png", DeskColourScheme.ColourNames.WHITE, Color.BLACK),


    YELLOW("button_quarter_on_yellow.png", DeskColourScheme.ColourNames.YELLOW, Color.BLACK);


    /**
     * Holds the full file name including ".png"; callers use it without adding an extension.
     */
    private String buttonName;

    private DeskColourScheme.ColourNames colourNames;

    /**
     * This is black in every entry, the same as in the off state, so selection does not change the
     * label colour.
     */
    private Color textColour;

    SingleButtonOutlinedOnType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {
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
