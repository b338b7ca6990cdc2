/*
 * Holds the single on-state image for the dark double-border button, tied to the white desk colour
 * and drawn with black text.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

public enum DarkBorderButtonOnType {
    /**
     * Since this is the only entry, every colour lookup in DarkBorderButtons ends here, whether or
     * not the colour is WHITE.
     */
    WHITE("double_border_darkbutton_half_on_white.png", DeskColourScheme.ColourNames.WHITE, Color.BLACK);

    private String buttonName;
    private DeskColourScheme.ColourNames colourNames;
    private Color textColour;

    private DarkBorderButtonOnType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {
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
