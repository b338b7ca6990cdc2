/*
 * Lists the desk background colours. Each constant pairs the base name that BackgroundCreator
 * turns into an image path with a colour scheme, which is fetched from ColourSchemeHelper once,
 * when the enum initialises.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.ColourSchemeHelper;
import com.welvevia.panel.gui.colours.DeskColourScheme;

public enum BackgroundType {

    BLACK("blackquad", ColourSchemeHelper.getScheme(DeskColourScheme.ColourNames.BLACK)),
    BLUE("bluequad", ColourSchemeHelper.getScheme(DeskColourScheme.ColourNames.BLUE)),
    BROWN("brownquad", ColourSchemeHelper.getScheme(DeskColourScheme.ColourNames.BROWN)),
    GREEN("greenquad", ColourSchemeHelper.getScheme(DeskColourScheme.ColourNames.GREEN)),
    GREY("greyquad", ColourSchemeHelper.getScheme(DeskColourScheme.ColourNames.GREY)),
    RED("redquad", ColourSchemeHelper.getScheme(DeskColourScheme.ColourNames.RED)),
    TEAL("tealquad", ColourSchemeHelper.getScheme(DeskColourScheme.ColourNames.TEAL));

    private String colourName;
    private DeskColourScheme deskColourScheme;

    BackgroundType(String colourName, DeskColourScheme deskColourScheme) {
        this.colourName = colourName;
        this.deskColourScheme = deskColourScheme;
    }

    /**
     * Returns the base file name, not the constant name: BLUE gives bluequad, which
     * BackgroundCreator expands to images/MODEBUTS/layersnoutputs/bluequad.bmp.
     */
    public String getName() {
        return colourName;
    }

    public DeskColourScheme getDeskColour() {
        return deskColourScheme;
    }

}
