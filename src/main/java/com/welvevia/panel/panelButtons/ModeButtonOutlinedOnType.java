/*
 * Describes outlined mode buttons when selected. Each constant links a desk colour to a PNG file
 * name and a black label colour.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

public enum ModeButtonOutlinedOnType {

    /**
     * Each file name differs from its off counterpart only in on versus off, for example
     * button_quarter_on_modeorange.png.
     */
    ORANGE("button_quarter_on_modeorange.png", DeskColourScheme.ColourNames.ORANGE, Color.BLACK),
    PURPLE("button_quarter_on_modepurple.png", DeskColourScheme.ColourNames.PURPLE, Color.BLACK),
    RED("button_quarter_on_modered.png", DeskColourScheme.ColourNames.RED, Color.BLACK);

    private String buttonName;
    private DeskColourScheme.ColourNames colourNames;
    private Color textColour;

    /**
     * The first argument is stored unchanged as the button name, extension included.
     */
    ModeButtonOutlinedOnType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {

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
