/*
 * Lists the off-state images for dark-bordered buttons, one constant per desk colour, each drawn
 * with black text. SingleDarkBorderButtons finds a constant by comparing getDeskColourName with a
 * ColourNames, falling back to WHITE, and loads images/MODEBUTS/buttonFactory/ plus getButtonName.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme.ColourNames;

import java.awt.Color;

public enum SingleDarkBorderButtonOffType
{
    BLUE("border_darkbutton_quarter_off_blue.png", ColourNames.BLUE, Color.BLACK),
    GREEN("border_darkbutton_quarter_off_green.png", ColourNames.GREEN, Color.BLACK),
    ORANGE("border_darkbutton_quarter_off_orange.png", ColourNames.ORANGE, Color.BLACK),
    PURPLE("border_darkbutton_quarter_off_purple.png", ColourNames.PURPLE, Color.BLACK),
    RED("border_darkbutton_quarter_off_red.png", ColourNames.RED, Color.BLACK),
    WHITE("border_darkbutton_quarter_off_white.png", ColourNames.WHITE, Color.BLACK),
    YELLOW("border_darkbutton_quarter_off_yellow.png", ColourNames.YELLOW, Color.BLACK);

    private String buttonName;
    private ColourNames colourNames;
    private Color textColour;
    
    /**
     * The first argument is the image file name, stored as buttonName and returned unchanged by
     * getButtonName.
     */
    private SingleDarkBorderButtonOffType(String colourName, ColourNames colourNames, Color textColour)
    {
        this.buttonName = colourName;
        this.colourNames = colourNames;
        this.textColour = textColour;
    }

    public String getButtonName()
    {
        return buttonName;
    }

    /**
     * Compared with equals in the colour lookup, which stops at the first match in declaration
     * order.
     */
    public ColourNames getDeskColourName()
    {
        return colourNames;
    }

    /**
     * Read by fetchButtonTextColour for selected buttons.
     */
    public Color getTextColour()
    {
        return textColour;
    }
}
