/*
 * Lists the four off-state centre shade buttons for UTAH, pairing an image name with a desk colour
 * and white text; CenterShadeUtahButtons looks these up by colour and builds each image path from
 * the name.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

public enum CenterShadeOffUtahButtonType {
    /**
     * Each image name ends in 2, which is what separates it from the matching
     * CenterShadeOffButtonType name.
     */
    FUNCTION_OFF("FUNCOFF2", DeskColourScheme.ColourNames.GREY, Color.WHITE),
    GREEN_OFF("GREENOFF2", DeskColourScheme.ColourNames.GREEN, Color.WHITE),
    YELLOW_OFF("YELLOWOFF2", DeskColourScheme.ColourNames.YELLOW, Color.WHITE),
    BLUE_OFF("BLUEOFF2", DeskColourScheme.ColourNames.BLUE, Color.WHITE);

    private String buttonName;
    private DeskColourScheme.ColourNames colourNames;
    private Color textColour;

    private CenterShadeOffUtahButtonType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {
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
