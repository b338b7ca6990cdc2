/*
 * Starts the StereoPanPanel demo and checks that the panel it shows sits at 100,100 with size 90
 * by 40, has a path available and is not surround master.
 */
package com.welvevia.panel.pan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class StereoPanPanelTest {

    @Test
    public void thePanPanelShowsInItsFrame() throws Exception {
        StereoPanPanel.main(null);
        // Waits for events already queued, such as any frame set-up main posted, before the frames
        // are read.
        SwingUtilities.invokeAndWait(() -> { });
        Frame[] frames = Frame.getFrames();
        // The newest frame is taken as the one main opened, and the panel as its content pane's
        // first child.
        StereoPanPanel panel = (StereoPanPanel) ((JFrame) frames[frames.length - 1]).getContentPane().getComponent(0);
        assertTrue(panel.isShowing());
        assertEquals(new Rectangle(100, 100, 90, 40), panel.getBounds());
        assertTrue(panel.isPathAvailable() && !panel.isSurroundMaster());
    }
}
