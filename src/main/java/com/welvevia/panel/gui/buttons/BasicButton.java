package com.welvevia.panel.gui.buttons;

import com.welvevia.panel.gui.PanelPaint;
import com.welvevia.panel.gui.colours.ColourSchemeHelper;
import com.welvevia.panel.gui.colours.DeskColourScheme;
import com.welvevia.util.DisplayConstants;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.plaf.ComponentUI;

/**
 * JButton with a grey scheme by default. Its repaints are dropped while PanelPaint says painting
 * is not allowed.
 */
public class BasicButton extends JButton {
    private Object id;
    private DeskColourScheme colourScheme;

    public BasicButton() {
        setMinimumSize(DisplayConstants.DEFAULT_BTN_SIZE);
        // setColourScheme is final, so subclasses cannot change what this constructor runs.
        setColourScheme(DeskColourScheme.ColourNames.GREY);
        setFocusPainted(false);
        setUI(getUI(this));
        // A grid with zero rows and one column stacks the labels added by setText vertically, one
        // per row.
        setLayout(new GridLayout(0, 1));
    }

    /**
     * Every button gets the same shared BasicButtonUI instance.
     */
    protected ComponentUI getUI(BasicButton basicButton) {
        return BasicButtonUI.createUI(basicButton);
    }

    public BasicButton(Object id) {
        this();
        this.id = id;
    }


    /**
     * Clears the button text and adds one centred label per string.
     *
     * @param txts Multiple strings to be created as labels in the button
     */
    public void setText(String... txts) {
        // JButton's own text and the labels of earlier calls are cleared. An empty argument list
        // adds nothing.
        super.setText("");
        removeAll();
        for (String txt : txts) {
            JLabel label = new JLabel(txt);
            // The colour is read once, when the label is made. A later scheme change does not
            // recolour existing labels.
            label.setForeground(getColourScheme().getForegroundColour());
            label.setHorizontalAlignment(JLabel.CENTER);
            this.add(label);
        }
    }    

    /**
     * Returns the id.
     *
     * @return Object
     */
    public Object getId() {
        return id;
    }

    /**
     * Sets the id.
     *
     * @param id The id to set
     */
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
     * colourScheme must not be null, because its colours are read straight away. The repaint here
     * is skipped while painting is not allowed.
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

    /**
     * BasicButtonUI fills the button with this colour when the model is selected.
     */
    public Color getSelectColour() {
        return getColourScheme().getLightColour();
    }

    /**
     * BasicButtonUI fills the button with this colour while it is pressed.
     */
    public Color getPressedColour() {
        return getColourScheme().getMidColour();
    }

    @Override
    public void repaint() {
        // Only repaint while the panel allows painting.
        if (PanelPaint.getInstance().canPaint()) {
            super.repaint();
        }
    }

    @Override
    public void repaint(int x, int y, int width, int height) {
        if (PanelPaint.getInstance().canPaint()) {
            super.repaint(x, y, width, height);
        }
    }

}
