/*
 * Lists the off-state output buttons. Each entry ties a desk colour to an image base name and a
 * label colour, which callers read through the getters.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

public enum OutputButtonOffType {
    BLACK("black", DeskColourScheme.ColourNames.BLACK, Color.WHITE),


    BLUE("dblue", DeskColourScheme.ColourNames.BLUE, Color.WHITE),


    GREEN("dgreen", DeskColourScheme.ColourNames.GREEN, Color.WHITE),


    /**
     * GREY is the only entry with light grey text; every other entry uses white.
     */
    GREY("dgrey", DeskColourScheme.ColourNames.GREY, Color.LIGHT_GRAY),


    MINT("dmint", DeskColourScheme.ColourNames.MINT, Color.WHITE),


    OLIVE("dolive", DeskColourScheme.ColourNames.OLIVE, Color.WHITE),


    ORANGE("dorange", DeskColourScheme.ColourNames.ORANGE, Color.WHITE),


    WHITE("dwhite", DeskColourScheme.ColourNames.WHITE, Color.WHITE),


    RED("dred", DeskColourScheme.ColourNames.RED, Color.WHITE),


    TEAL("dteal", DeskColourScheme.ColourNames.TEAL, Color.WHITE),


    YELLOW("dyellow", DeskColourScheme.ColourNames.YELLOW, Color.WHITE),


    PURPLE("dpurple", DeskColourScheme.ColourNames.PURPLE, Color.WHITE),


    /**
     * DARK_GREY shares ColourNames.GREY with GREY. A first-match search over values() in
     * declaration order would reach GREY first, so DARK_GREY is reached only by direct reference.
     * Its name is also upper case, unlike the lower-case names with a "d" prefix.
     */
    DARK_GREY("DARKGREY", DeskColourScheme.ColourNames.GREY, Color.WHITE);


    /**
     * This is a base name only; whoever builds the image path adds any folder or extension.
     */
    private String colourName;

    private DeskColourScheme.ColourNames colourNames;

    private Color textColour;

    OutputButtonOffType(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {
        this.colourName = colourName;
        this.colourNames = colourNames;
        this.textColour = textColour;
    }

    public String getButtonName() {
        return this.colourName;
    }

    public DeskColourScheme.ColourNames getDeskColourName() {
        return this.colourNames;
    }

    public Color getTextColour() {
        return this.textColour;
    }
}
