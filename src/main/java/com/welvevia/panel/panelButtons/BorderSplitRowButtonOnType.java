/*
 * Lists the selected images for double-bordered split-row buttons and mirrors the unselected set
 * colour for colour, so every colour that has an off image also has an on image.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

public enum BorderSplitRowButtonOnType {

    BLUE("double_border_splitrow_darkbutton_half_on_blue.png", DeskColourScheme.ColourNames.BLUE, Color.BLACK),
    GREEN("double_border_splitrow_darkbutton_half_on_green.png", DeskColourScheme.ColourNames.GREEN, Color.BLACK),
    ORANGE("double_border_splitrow_darkbutton_half_on_orange.png", DeskColourScheme.ColourNames.ORANGE, Color.BLACK),
    PURPLE("double_border_splitrow_darkbutton_half_on_purple.png", DeskColourScheme.ColourNames.PURPLE, Color.BLACK),
    RED("double_border_splitrow_darkbutton_half_on_red.png", DeskColourScheme.ColourNames.RED, Color.BLACK),
    WHITE("double_border_splitrow_darkbutton_half_on_white.png", DeskColourScheme.ColourNames.WHITE, Color.BLACK),
    YELLOW("double_border_splitrow_darkbutton_half_on_yellow.png", DeskColourScheme.ColourNames.YELLOW, Color.BLACK);


    private String buttonName;
    private DeskColourScheme.ColourNames colourNames;
    /**
     * Every constant uses black, so selected text is black whatever the desk colour.
     */
    private Color textColour;

    BorderSplitRowButtonOnType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {
        this.buttonName = colourName;
        this.colourNames = colourNames;
        this.textColour = textColour;
    }

    public String getButtonName() {
        return buttonName;
    }

    /**
     * BorderSplitRowButtons matches this against the requested colour; when nothing matches, as
     * for BLACK or null, the WHITE constant is chosen instead.
     */
    public DeskColourScheme.ColourNames getDeskColourName() {
        return colourNames;
    }

    public Color getTextColour() {
        return textColour;
    }

}
