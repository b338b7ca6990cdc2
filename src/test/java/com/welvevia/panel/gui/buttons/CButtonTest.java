/*
 * Checks that CButton's demo main puts a showing 200x200 button, with its scheme's dark
 * background, into a new frame. It also checks that MultiLineTextButton and BasicButton replace
 * their labels on setText instead of adding to them. Finally, a selected BasicButton, painted into
 * an image, must be filled with its select colour.
 */
package com.welvevia.panel.gui.buttons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvevia.panel.gui.MultiLineTextButton;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class CButtonTest {

    @Test
    public void theButtonShowsInItsFrame() throws Exception {
        CButton.main(null);
        // The empty runnable waits until whatever main queued on the event thread has run.
        SwingUtilities.invokeAndWait(() -> { });
        Frame[] frames = Frame.getFrames();
        // The last frame in getFrames is taken to be the one main just created, and the button
        // must be its content pane's first child.
        CButton button = (CButton) ((JFrame) frames[frames.length - 1]).getContentPane().getComponent(0);
        assertTrue(button.isShowing());
        assertEquals("estset", button.getButtonLabel());
        assertEquals(new Dimension(200, 200), button.getSize());
        assertEquals(button.getColourScheme().getDarkColour(), button.getBackground());
    }

    @Test
    public void buttonsShowTheirLatestTextAndTheirSchemesSelectedFill() {
        MultiLineTextButton text = new MultiLineTextButton("MIC", "GAIN");
        text.setText("LO", "CUT");
        // Still two labels after a second setText, so the call replaces labels, and the first now
        // reads LO.
        assertEquals(2, text.getComponentCount());
        assertEquals("LO", ((JLabel) text.getComponent(0)).getText());

        BasicButton basic = new BasicButton();
        basic.setText("MIC", "GAIN");
        basic.setText("LO", "CUT");
        assertEquals(2, basic.getComponentCount());
        basic.setSize(40, 30);
        basic.setSelected(true);
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        basic.paint(g);
        g.dispose();
        // Painted into a 40x30 image, the selected button must have exactly its select colour at
        // the centre pixel.
        assertEquals(basic.getSelectColour().getRGB(), image.getRGB(20, 15));
    }
}
