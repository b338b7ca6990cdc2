package com.welvevia.panel.gui.buttons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class CButtonTest {

    @Test
    public void theButtonShowsInItsFrame() throws Exception {
        CButton.main(null);
        SwingUtilities.invokeAndWait(() -> { });
        Frame[] frames = Frame.getFrames();
        CButton button = (CButton) ((JFrame) frames[frames.length - 1]).getContentPane().getComponent(0);
        assertTrue(button.isShowing());
        assertEquals("estset", button.getButtonLabel());
        assertEquals(new Dimension(200, 200), button.getSize());
        assertEquals(button.getColourScheme().getDarkColour(), button.getBackground());
    }
}
