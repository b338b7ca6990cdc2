package com.welvevia.panel.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * Button showing its text as one centred label per line
 */
public class MultiLineTextButton extends JButton
{
    private final static Color DISABLE_COLOUR = new Color(175, 179, 180);

    private List<JLabel> buttonLabels = new ArrayList<JLabel>();

    public MultiLineTextButton()
    {
        // Fixed 75x45 size, set as minimum, preferred and maximum so layouts cannot stretch it.
        Dimension size = new Dimension(75, 45);
        setSize(size);
        setMaximumSize(size);
        setMinimumSize(size);
        setPreferredSize(size);
        setLayout(new GridLayout(0, 1, 0, 0));
    }

    public MultiLineTextButton(String... labels)
    {
        this();
        setText(labels);
    }

    /**
     * JButton's own text is cleared and the labels of an earlier call removed, so only the new
     * labels show. The grid gets one row per label, and each label takes the foreground colour
     * current at the time of the call.
     */
    public void setText(String... labels)
    {
        super.setText("");
        removeAll();
        buttonLabels.clear();

        setLayout(new GridLayout(labels.length, 1, 0, 0));

        for (String label : labels)
        {
            JLabel buttonLabel = new JLabel(label);
            buttonLabel.setForeground(getForeground());
            buttonLabel.setHorizontalAlignment(JLabel.CENTER);
            add(buttonLabel);
            buttonLabels.add(buttonLabel);
        }
    }

}
