/*
 * Lists the four off-state centre shade buttons, each tying an image name, a desk colour and the
 * text colour drawn over the button; every entry uses white text.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

public enum CenterShadeOffButtonType {
    FUNCTION_OFF("FUNCOFF", DeskColourScheme.ColourNames.GREY, Color.WHITE),
    GREEN_OFF("GREENOFF", DeskColourScheme.ColourNames.GREEN, Color.WHITE),
    YELLOW_OFF("YELLOWOFF", DeskColourScheme.ColourNames.YELLOW, Color.WHITE),
    BLUE_OFF("BLUEOFF", DeskColourScheme.ColourNames.BLUE, Color.WHITE);

    private String buttonName;
    private DeskColourScheme.ColourNames colourNames;
    private Color textColour;

    /**
     * The first argument is kept as the button image name, not as a colour, and getButtonName
     * returns it unchanged.
     */
    private CenterShadeOffButtonType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {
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
