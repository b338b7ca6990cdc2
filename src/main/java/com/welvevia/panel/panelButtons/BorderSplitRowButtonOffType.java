/*
 * Lists the unselected images for double-bordered split-row buttons, one per desk colour. Each
 * constant holds the file name that BorderSplitRowButtons appends to its image folder, the colour
 * it matches and the text colour used with it.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

public enum BorderSplitRowButtonOffType {
    //text colour is the same for on and off states
    BLUE("double_border_splitrow_darkbutton_half_off_blue.png", DeskColourScheme.ColourNames.BLUE, Color.BLACK),
    GREEN("double_border_splitrow_darkbutton_half_off_green.png", DeskColourScheme.ColourNames.GREEN, Color.BLACK),
    ORANGE("double_border_splitrow_darkbutton_half_off_orange.png", DeskColourScheme.ColourNames.ORANGE, Color.BLACK),
    PURPLE("double_border_splitrow_darkbutton_half_off_purple.png", DeskColourScheme.ColourNames.PURPLE, Color.BLACK),
    RED("double_border_splitrow_darkbutton_half_off_red.png", DeskColourScheme.ColourNames.RED, Color.BLACK),
    WHITE("double_border_splitrow_darkbutton_half_off_white.png", DeskColourScheme.ColourNames.WHITE, Color.BLACK),
    YELLOW("double_border_splitrow_darkbutton_half_off_yellow.png", DeskColourScheme.ColourNames.YELLOW, Color.BLACK);


    private String buttonName;
    private DeskColourScheme.ColourNames colourNames;
    private Color textColour;

    BorderSplitRowButtonOffType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {
        this.buttonName = colourName;
        this.colourNames = colourNames;
        this.textColour = textColour;
    }

    public String getButtonName() {
        return buttonName;
    }

    /**
     * BorderSplitRowButtons scans the constants in declaration order and takes the first whose
     * colour equals the requested one, so each colour should appear only once; a colour not listed
     * here, such as TEAL, falls back to WHITE.
     */
    public DeskColourScheme.ColourNames getDeskColourName() {
        return colourNames;
    }

    public Color getTextColour() {
        return textColour;
    }

}
