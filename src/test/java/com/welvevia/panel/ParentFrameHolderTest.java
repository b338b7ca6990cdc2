/*
 * Checks that ParentFrameHolder's glass pane shows a busy message with a wait cursor, then clears.
 * The frame is registered and shown on the event thread. showGlass, setDefaultCursor and
 * removeGlass are then called from the test thread. After each change that shows or hides the
 * pane, an empty invokeAndWait runs before the pane is inspected, so any event-thread work already
 * queued has finished.
 */
package com.welvevia.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Cursor;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ParentFrameHolderTest {

    @Test
    public void theBusyMessageAndWaitCursorShowAndClear() throws Exception {
        final JFrame frame = new JFrame();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ParentFrameHolder.instance().setMainFrame(frame);
                frame.setSize(1024, 768);
                frame.setVisible(true);
            }
        });
        ParentFrameHolder.instance().showGlass("Please wait");
        // The empty runnable only drains the event queue, so anything showGlass queued there has
        // run before the assertions read the pane.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        Component glass = frame.getGlassPane();
        assertTrue(glass.isVisible());
        assertTrue(ParentFrameHolder.instance().isGlassShowing());
        // The message is expected as the text of the glass pane's first child, which must be a
        // JLabel.
        assertEquals("Please wait", ((JLabel) ((java.awt.Container) glass).getComponent(0)).getText());
        assertEquals(Cursor.WAIT_CURSOR, glass.getCursor().getType());

        // The cursor is read straight after this call, with no event-queue flush in between.
        ParentFrameHolder.instance().setDefaultCursor();
        assertEquals(Cursor.DEFAULT_CURSOR, glass.getCursor().getType());
        ParentFrameHolder.instance().removeGlass();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        assertFalse(glass.isVisible());
        assertFalse(ParentFrameHolder.instance().isGlassShowing());
        // Releases the frame's native window once the checks are done.
        frame.dispose();
    }
}
