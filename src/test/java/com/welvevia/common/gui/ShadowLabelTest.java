package com.welvevia.common.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ShadowLabelTest {

    @Test
    public void theShadowedLabelShowsAboveTheRenderedOne() throws Exception {
        ShadowLabel.main(null);
        SwingUtilities.invokeAndWait(() -> { });
        Frame[] frames = Frame.getFrames();
        Container pane = ((JFrame) frames[frames.length - 1]).getContentPane();
        ShadowLabel shadowed = (ShadowLabel) pane.getComponent(0);
        JLabel rendered = (JLabel) pane.getComponent(1);
        assertTrue(shadowed.isShowing() && rendered.isShowing());
        assertTrue(shadowed.getUI() instanceof ShadowLabelUI);
        assertEquals("Delete Selected Folder(s)", shadowed.getText());
        assertEquals(TextStyle.BUTTON_TEXT_GREY_18_PC.getForeColour(), shadowed.getForeground());
        assertTrue(rendered.getIcon().getIconWidth() > 0);
        assertTrue(rendered.getY() >= shadowed.getY() + shadowed.getHeight());
    }
}
