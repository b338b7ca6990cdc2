/*
 * Lists the ON-state split-row button styles, matching SplitRowButtonOffType constant for constant
 * but naming the half_on images. SplitRowButtons picks the constant whose desk colour equals the
 * requested one, falling back to WHITE, and uses its image and label colour when the button is
 * selected.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

public enum SplitRowButtonOnType {

    // button name   extension                 ColourNames      textColour
    BLUE   ("splitrow_button_half_on_blue.png",    DeskColourScheme.ColourNames.BLUE,     Color.BLACK),
    GREEN  ("splitrow_button_half_on_green.png",   DeskColourScheme.ColourNames.GREEN,    Color.BLACK),
    ORANGE ("splitrow_button_half_on_orange.png",  DeskColourScheme.ColourNames.ORANGE,   Color.BLACK),
    PURPLE ("splitrow_button_half_on_purple.png",  DeskColourScheme.ColourNames.PURPLE,   Color.BLACK),
    RED    ("splitrow_button_half_on_red.png",     DeskColourScheme.ColourNames.RED,      Color.BLACK),
    WHITE  ("splitrow_button_half_on_white.png",   DeskColourScheme.ColourNames.WHITE,    Color.BLACK),
    YELLOW ("splitrow_button_half_on_yellow.png",  DeskColourScheme.ColourNames.YELLOW,   Color.BLACK) ;

    /**
     * Stored whole, extension included; the lookup only adds the images/MODEBUTS/buttonFactory/
     * folder in front.
     */
    private String buttonName ;
    private DeskColourScheme.ColourNames colourNames ;
    private Color textColour ;


    SplitRowButtonOnType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {
        this.buttonName = colourName ;
        this.colourNames = colourNames ;
        this.textColour = textColour ;
    }


    public String getButtonName() { return buttonName ; }

    public DeskColourScheme.ColourNames getDeskColourName() { return colourNames ; }

    /**
     * Every constant here gives black, so selected split-row labels are black for all desk
     * colours.
     */
    public Color getTextColour() { return textColour ; }
}
