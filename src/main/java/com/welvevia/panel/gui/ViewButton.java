/*
 * A fixed 75x45 toggle button that shows its text as stacked, centred labels, one per string, in a
 * single-column grid.
 */
package com.welvevia.panel.gui;

import com.welvevia.panel.gui.buttons.BasicToggleButton;

import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JLabel;

public class ViewButton extends BasicToggleButton
{

    public ViewButton()
    {
        Dimension size = new Dimension(75, 45);
        setSize(size);
        setMaximumSize(size);
        setMinimumSize(size);
        setPreferredSize(size);
        setLayout(new GridLayout(0, 1));
    }

    public ViewButton(String... labels)
    {
        this();
        setText(labels);
    }

    /**
     * Clears the button's own text and adds one label per string. Each label is coloured with the
     * colour scheme's foreground as it stands at the time of the call.
     */
    public void setText(String... labels)
    {
        super.setText("");

        for (String label : labels)
        {
            JLabel buttonLabel = new JLabel(label);
            buttonLabel.setForeground(getColourScheme().getForegroundColour());
            buttonLabel.setHorizontalAlignment(JLabel.CENTER);
            add(buttonLabel);
        }
    }
}
