/*
 * Lists the mode button images for the unselected state. Each pairs a bitmap stem with the desk
 * colour it serves and a white label colour.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

public enum ModeButtonOffType {

    GOLD("modeoff", DeskColourScheme.ColourNames.GOLD, Color.WHITE),
    /**
     * GREY is keyed to the BLACK desk colour, so a lookup by BLACK finds DGREYMODE1.
     */
    GREY("DGREYMODE1", DeskColourScheme.ColourNames.BLACK, Color.WHITE);

    private String buttonName;
    private DeskColourScheme.ColourNames colourNames;
    private Color textColour;

    /**
     * The first argument is stored as the button name, which is a file stem without a path or
     * extension.
     */
    ModeButtonOffType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {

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
