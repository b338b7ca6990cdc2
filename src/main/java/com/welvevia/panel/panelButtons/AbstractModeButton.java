/*
 * Shared base for two-state buttons that hold one fixed icon and one fixed text colour per state,
 * set once by the subclass constructor. Both lookup methods choose only by the selected flag and
 * ignore the colour name, so a change of desk colour never alters these buttons.
 */
package com.welvevia.panel.panelButtons;

import com.welvevia.panel.gui.colours.DeskColourScheme;

import java.awt.Color;

import javax.swing.ImageIcon;

public abstract class AbstractModeButton implements BMPButtonAttribute {

    private ImageIcon onIcon;
    private ImageIcon offIcon;
    private Color onTextColour;
    private Color offTextColour;

    public AbstractModeButton(ImageIcon onIcon, ImageIcon offIcon, Color onTextColour, Color offTextColour) {
        this.onIcon = onIcon;
        this.offIcon = offIcon;
        this.onTextColour = onTextColour;
        this.offTextColour = offTextColour;
    }

    @Override
    public ImageIcon fetchImageIcon(boolean selected, DeskColourScheme.ColourNames colourName) {
        if(selected) {
            return onIcon;
        }

        return offIcon;
    }

    @Override
    public Color fetchButtonTextColour(boolean selected, DeskColourScheme.ColourNames colourName) {
        if(selected) {
            return onTextColour;
        }
        return offTextColour;
    }
}
