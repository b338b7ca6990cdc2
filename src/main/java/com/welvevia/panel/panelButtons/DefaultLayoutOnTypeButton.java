/*
 * Maps sixteen desk colours to on-state default layout image names and a black or white text
 * colour. genName builds each name from a colour word plus a panel-type suffix, and
 * DefaultLayoutButtons finds an entry by matching its desk colour.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.PanelType;
import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

/**
 * Default layout buttons. On states
 */
public enum DefaultLayoutOnTypeButton {

    /**
     * Each desk colour appears once here, so a lookup by colour has at most one match.
     */
    BLACK(genName("black"), DeskColourScheme.ColourNames.BLACK, Color.WHITE),
    BLUE(genName("blue"), DeskColourScheme.ColourNames.BLUE, Color.WHITE),
    BROWN(genName("brown"), DeskColourScheme.ColourNames.BROWN, Color.WHITE),
    CYAN(genName("cyan"), DeskColourScheme.ColourNames.CYAN, Color.BLACK),
    GOLD(genName("gold"), DeskColourScheme.ColourNames.GOLD, Color.BLACK),
    GREEN(genName("green"), DeskColourScheme.ColourNames.GREEN, Color.BLACK),
    GREY(genName("grey"), DeskColourScheme.ColourNames.GREY, Color.BLACK),
    LILAC(genName("lilac"), DeskColourScheme.ColourNames.LILAC, Color.WHITE),
    MINT(genName("mint"), DeskColourScheme.ColourNames.MINT, Color.BLACK),
    OLIVE(genName("olive"), DeskColourScheme.ColourNames.OLIVE, Color.BLACK),
    ORANGE(genName("orange"), DeskColourScheme.ColourNames.ORANGE, Color.WHITE),
    PURPLE(genName("purple"), DeskColourScheme.ColourNames.PURPLE, Color.WHITE),
    RED(genName("red"), DeskColourScheme.ColourNames.RED, Color.WHITE),
    ROSE(genName("rose"), DeskColourScheme.ColourNames.ROSE, Color.WHITE),
    TEAL(genName("teal"), DeskColourScheme.ColourNames.TEAL, Color.BLACK),
    YELLOW(genName("yellow"), DeskColourScheme.ColourNames.YELLOW, Color.BLACK);

    private String buttonName;
    private DeskColourScheme.ColourNames colourNames;
    private Color textColour;

    private DefaultLayoutOnTypeButton(String colourName, DeskColourScheme.ColourNames colourNames, Color textColour) {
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

    /**
     * Runs while the enum constants are built, so PanelType.isUtah() is read once when the enum
     * class initialises and later changes to the panel type do not alter the names. UTAH gives 1a
     * and any other panel gives 2a, so grey becomes grey1a or grey2a.
     */
    private static String genName(String name) {
        String append = PanelType.isUtah() ? "1a" : "2a";
        return name + append;
    }
}
