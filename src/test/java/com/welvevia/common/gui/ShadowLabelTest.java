/*
 * Runs the shadow label demo and checks its frame. The frame must hold a ShadowLabel with its own
 * UI above a label that shows rendered text as an icon. A second test checks that rendered text
 * images are at least as tall as the glyphs' visual bounds.
 */
package com.welvevia.common.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ShadowLabelTest {

    @Test
    public void theShadowedLabelShowsAboveTheRenderedOne() throws Exception {
        ShadowLabel.main(null);
        // Waiting for an empty task on the event thread lets any work main queued there run first.
        SwingUtilities.invokeAndWait(() -> { });
        Frame[] frames = Frame.getFrames();
        // The demo frame is taken to be the newest frame.
        Container pane = ((JFrame) frames[frames.length - 1]).getContentPane();
        ShadowLabel shadowed = (ShadowLabel) pane.getComponent(0);
        JLabel rendered = (JLabel) pane.getComponent(1);
        assertTrue(shadowed.isShowing() && rendered.isShowing());
        assertTrue(shadowed.getUI() instanceof ShadowLabelUI);
        assertEquals("Delete Selected Folder(s)", shadowed.getText());
        assertEquals(TextStyle.BUTTON_TEXT_GREY_18_PC.getForeColour(), shadowed.getForeground());
        assertTrue(rendered.getIcon().getIconWidth() > 0);
        // The rendered label must start at or below the shadowed label's bottom edge.
        assertTrue(rendered.getY() >= shadowed.getY() + shadowed.getHeight());
    }

    @Test
    public void renderedTextKeepsTheTopsOfItsGlyphs() {
        Font font = TextStyle.BUTTON_TEXT_GREY_18_PC.getFont();
        BufferedImage image = TextRenderHelper.renderText("MIX", new TextStyle(font, Color.WHITE));
        Rectangle2D glyphs = font.createGlyphVector(new FontRenderContext(null, true, true), "MIX").getVisualBounds();
        // The image must be at least the glyphs' visual height, rounded up, or the tops of tall
        // letters would be cut off.
        assertTrue(image.getHeight() >= Math.ceil(glyphs.getHeight()));
    }
}
