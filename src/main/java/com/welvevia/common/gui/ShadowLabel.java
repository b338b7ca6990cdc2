/*
 * JLabel whose font and foreground come from a TextStyle and which paints through ShadowLabelUI.
 * The main method shows it on a red background beside a plain label holding an image rendered by
 * TextRenderHelper from the same text and style, so the two can be compared.
 */
package com.welvevia.common.gui;

import java.awt.Color;
import java.awt.Container;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.jdesktop.swingx.VerticalLayout;

public class ShadowLabel extends JLabel
{
    private TextStyle textStyle;

    public ShadowLabel(String text, TextStyle textStyle)
    {
        super(text);

        this.textStyle = textStyle;

        // Applies the style's font and colour before the custom UI is installed.
        setTextStyle(textStyle);

        setUI(new ShadowLabelUI());
    }

    public TextStyle getTextStyle()
    {
        return textStyle;
    }

    /**
     * Changing the style updates both font and foreground, so they stay in step with the stored
     * style.
     */
    public void setTextStyle(TextStyle textStyle)
    {
        this.textStyle = textStyle;

        setFont(textStyle.getFont());
        setForeground(textStyle.getForeColour());
    }

    /**
     * Stand-alone demo; closing the frame exits the program.
     */
    public static void main(String args[]) throws Exception
    {
        final String text = "Delete Selected Folder(s)";
        final TextStyle style = TextStyle.BUTTON_TEXT_GREY_18_PC;

        JFrame frame = new JFrame();
        Container cp = frame.getContentPane();

        cp.setLayout(new VerticalLayout());
        cp.setBackground(Color.RED);

        ShadowLabel label1 = new ShadowLabel(text, style);
        JLabel label2 = new JLabel(new ImageIcon(TextRenderHelper.renderText(text, style)));

        cp.add(label1);
        cp.add(label2);

        frame.setBounds(100, 100, 200, 200);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }
}
