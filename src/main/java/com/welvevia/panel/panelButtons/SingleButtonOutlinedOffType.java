/*
 * Maps seven desk colours to complete PNG file names for outlined buttons in the off state, each
 * with black label text.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

/**
 * Only seven colours are listed; a lookup for any other desk colour, such as GREY or MINT, finds
 * no entry and gets the caller's default.
 */
public enum SingleButtonOutlinedOffType {
    BLUE("button_quarter_off_blue.png", DeskColourScheme.ColourNames.BLUE, Color.BLACK),


    GREEN("button_quarter_off_green.png", DeskColourScheme.ColourNames.GREEN, Color.BLACK),


    ORANGE("button_quarter_off_orange.png", DeskColourScheme.ColourNames.ORANGE, Color.BLACK),

    PURPLE("button_quarter_off_purple.png", DeskColourScheme.ColourNames.PURPLE, Color.BLACK),

    RED("button_quarter_off_red.png", DeskColourScheme.ColourNames.RED, Color.BLACK),

    WHITE("button_quarter_off_white.png", DeskColourScheme.ColourNames.WHITE, Color.BLACK),

    YELLOW("button_quarter_off_yellow.png", DeskColourScheme.ColourNames.YELLOW, Color.BLACK);


    /**
     * Holds the full file name, ".png" included, so callers must not append an extension.
     */
    private String buttonName;

    private DeskColourScheme.ColourNames colourNames;

    /**
     * This is black for every entry, so the off-state label colour does not vary with the desk
     * colour.
     */
    private Color textColour;

    SingleButtonOutlinedOffType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {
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
