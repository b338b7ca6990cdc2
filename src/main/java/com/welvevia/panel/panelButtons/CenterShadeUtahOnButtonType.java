/*
 * Maps four desk colours to on-state centre shade image names for UTAH, each with black text;
 * CenterShadeUtahButtons adds the folder and the .bmp extension to the name and uses GREY when no
 * colour matches.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

/**
 * Centre shade buttons for 'On' state of UTAH
 */
public enum CenterShadeUtahOnButtonType {

    GREY("FUNCON2", DeskColourScheme.ColourNames.GREY, Color.BLACK),
    GREEN("GREENON2", DeskColourScheme.ColourNames.GREEN, Color.BLACK),
    YELLOW("YELLOWON2", DeskColourScheme.ColourNames.YELLOW, Color.BLACK),
    BLUE("BLUEON2", DeskColourScheme.ColourNames.BLUE, Color.BLACK);

    private String buttonName;
    private DeskColourScheme.ColourNames colourNames;
    private Color textColour;

    /**
     * The first argument becomes the image name returned by getButtonName; for example, GREY gets
     * FUNCON2.
     */
    private CenterShadeUtahOnButtonType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {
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
