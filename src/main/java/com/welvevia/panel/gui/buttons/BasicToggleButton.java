/*
 * Toggle button counterpart of BasicButton, fixed at the default button size. It carries an opaque
 * id and a colour scheme whose foreground and extra light colours it applies as soon as the scheme
 * is set.
 */
package com.welvevia.panel.gui.buttons;

import com.welvevia.panel.gui.colours.ColourSchemeHelper;
import com.welvevia.panel.gui.colours.DeskColourScheme;
import com.welvevia.util.DisplayConstants;

import javax.swing.JToggleButton;

public class BasicToggleButton extends JToggleButton {

    private Object id;
    private DeskColourScheme colourScheme;

    public BasicToggleButton() {
        setColourScheme(DeskColourScheme.ColourNames.GREY);

        // Minimum, maximum and preferred size are all the same, so layouts cannot stretch or
        // shrink it.
        setMinimumSize(DisplayConstants.DEFAULT_BTN_SIZE);
        setMaximumSize(DisplayConstants.DEFAULT_BTN_SIZE);
        setPreferredSize(DisplayConstants.DEFAULT_BTN_SIZE);
        setFocusPainted(false);
    }

    public BasicToggleButton(Object id) {
        this();
        this.id = id;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    /**
     * This allows ColourSchemes to be mapped to the layouts.
     *
     * @param colourName of the scheme to be used for button.
     */
    public final void setColourScheme(
            DeskColourScheme.ColourNames colourName) {
        setColourScheme(ColourSchemeHelper.getScheme(colourName));
    }

    /**
     * The scheme must not be null, because its colours are read straight away.
     */
    public final void setColourScheme(DeskColourScheme colourScheme) {
        this.colourScheme = colourScheme;
        setForeground(colourScheme.getForegroundColour());
        setBackground(colourScheme.getExtraLightColour());
        repaint();
    }

    public final DeskColourScheme getColourScheme() {
        return colourScheme;
    }
}
