/*
 * Describes outlined layer buttons when not selected. Each constant pairs a PNG file name in the
 * button factory folder, the desk colour it serves, and a black label colour.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

public enum LayerButtonOutlinedOffType {
    /**
     * LayerButtonsOutlined falls back to BLUE when no colour matches or an image is null, so
     * removing BLUE breaks that lookup.
     */
    BLUE("button_quarter_off_layerblue.png", DeskColourScheme.ColourNames.BLUE, Color.BLACK),
    GREEN("button_quarter_off_layergreen.png", DeskColourScheme.ColourNames.GREEN, Color.BLACK),
    YELLOW("button_quarter_off_layeryellow.png", DeskColourScheme.ColourNames.YELLOW, Color.BLACK);

    private String buttonName;
    private DeskColourScheme.ColourNames colourNames;
    private Color textColour;

    /**
     * The first argument is a complete file name including .png, so callers must not append an
     * extension.
     */
    LayerButtonOutlinedOffType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {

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
