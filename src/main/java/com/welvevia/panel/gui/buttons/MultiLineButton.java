package com.welvevia.panel.gui.buttons;

import com.welvevia.util.PaintHelper;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

/**
 * Displays a multi-line string.
 */
public class MultiLineButton extends JButton
{
    private String text;

    public MultiLineButton(String text)
    {
        this.text = text;
    }

    /**
     * Set the text to display on the button
     * @param text text to display
     */
    public void setText(String text)
    {
        this.text = text;
    }

    /**
     * Gets the text labels as a string.
     *
     * @return String as HTML or plain text
     */
    public String getMultiLineText()
    {
        return text;
    }

    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);


        // The text must not be null, since replaceAll is called on it.
        String name = getMultiLineText();

        // Anything shaped like a tag is removed before measuring, so HTML markup takes no width.
        name = name.replaceAll("\\<[^>]*>", "");

        FontMetrics metrics = g.getFontMetrics();

        //word currently 'typed'
        StringBuilder tempCurrentStr = new StringBuilder();
        //full words laid out so far
        StringBuilder currentStr = new StringBuilder();

        List<String> textLines = new ArrayList<>();


        // This leaves a one-pixel margin on each side.
        int maxWidth = getWidth() - 2;
        double height = getHeight() - 2;

        // Line height is the font's max ascent only. For example, height 40 gives 38 usable
        // pixels, and ascent 12 gives floor(38/12) = 3 lines.
        double fontHeight = metrics.getMaxAscent();

        int maxLines = (int) Math.floor(height / fontHeight);

        int line = 0;
        // A space closes the current line, so each word starts a new line. A letter that would
        // bring the word to maxWidth also closes the line and is read again to start the next
        // one. Characters after maxLines lines are ignored.
        for (int i = 0; i < name.length(); i++)
        {

            //not off the display area...
            if (line < maxLines)
            {
                char currentLetter = name.charAt(i);
                tempCurrentStr.append(currentLetter);
                int width = metrics.stringWidth(tempCurrentStr.toString());

                if (" ".equals(Character.toString(currentLetter)))
                {
                    textLines.add(currentStr.toString());

                    currentStr = new StringBuilder();
                    tempCurrentStr = new StringBuilder();

                    line++;
                }
                else
                {
                    if (width >= maxWidth)
                    {
                        textLines.add(currentStr.toString());


                        currentStr = new StringBuilder();
                        tempCurrentStr = new StringBuilder();

                        line++;
                        i--;
                    }
                    else
                    {
                        // The last character flushes the final word, because no space follows it.
                        if (i == name.length() - 1)
                        {
                            currentStr.append(currentLetter);

                            textLines.add(currentStr.toString());

                            currentStr = new StringBuilder();
                            tempCurrentStr = new StringBuilder();

                            line++;
                        }
                        else
                        {
                            currentStr.append(currentLetter);
                        }
                    }
                }

            }
        }

        // if we have more lines than will fit then only the first maxLines - 1 are displayed
        if (textLines.size() > maxLines)
        {
            PaintHelper.writeMultiLine(textLines.subList(0, maxLines - 1), g, 0, 0, getWidth(), getHeight());
        }
        else
        {
            // Empty text gives an empty list.
            PaintHelper.writeMultiLine(textLines, g, 0, 0, getWidth(), getHeight());
        }
    }
}
