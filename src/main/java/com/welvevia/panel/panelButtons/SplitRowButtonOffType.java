/*
 * Lists the OFF-state split-row button styles, each pairing an image file, the desk colour that
 * selects it and its label text colour. SplitRowButtons returns the first constant whose desk
 * colour equals the requested one, or WHITE when none does, and caches one loaded image per
 * constant.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

public enum SplitRowButtonOffType {

    // button name   extension              ColourNames      textColour
    BLUE   ("splitrow_button_half_off_blue.png",    DeskColourScheme.ColourNames.BLUE,     Color.BLACK),
    GREEN  ("splitrow_button_half_off_green.png",   DeskColourScheme.ColourNames.GREEN,    Color.BLACK),
    ORANGE ("splitrow_button_half_off_orange.png",  DeskColourScheme.ColourNames.ORANGE,   Color.BLACK),
    PURPLE ("splitrow_button_half_off_purple.png",  DeskColourScheme.ColourNames.PURPLE,   Color.BLACK),
    RED    ("splitrow_button_half_off_red.png",     DeskColourScheme.ColourNames.RED,      Color.BLACK),
    WHITE  ("splitrow_button_half_off_white.png",   DeskColourScheme.ColourNames.WHITE,    Color.BLACK),
    YELLOW ("splitrow_button_half_off_yellow.png",  DeskColourScheme.ColourNames.YELLOW,   Color.BLACK) ;

    /**
     * Complete file name with extension; SplitRowButtons adds only the
     * images/MODEBUTS/buttonFactory/ folder in front before loading.
     */
    private String buttonName ;
    private DeskColourScheme.ColourNames colourNames ;
    private Color textColour ;


    SplitRowButtonOffType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {
        this.buttonName = colourName ;
        this.colourNames = colourNames ;
        this.textColour = textColour ;
    }


    public String getButtonName() { return buttonName ; }

    /**
     * Compared with equals during the lookup, so a later constant sharing a colour would never be
     * chosen.
     */
    public DeskColourScheme.ColourNames getDeskColourName() { return colourNames ; }

    public Color getTextColour() { return textColour ; }
}
