/*
 * Runs the main methods of four demo screens and checks what each builds. They are a separate
 * scroll bar that moves a text area, a glass pane showing its message, a one-row horizontal list
 * with three items in view, and a progress dialog. Each test takes the newest frame or window as
 * the one its main just opened.
 */
package com.welvevia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class DemoScreensTest {

    /**
     * The empty invokeAndWait first waits for events already queued, so a frame that main posted
     * to the event thread exists before the list is read.
     */
    private static JFrame lastFrame() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
        Frame[] frames = Frame.getFrames();
        return (JFrame) frames[frames.length - 1];
    }

    @Test
    public void theSeparateBarScrollsTheTextArea() throws Exception {
        ScrollbarTest.main(null);
        BorderLayout layout = (BorderLayout) lastFrame().getContentPane().getLayout();
        // The bar is the first child of the panel in the NORTH region, and the scroll pane fills
        // CENTER. Setting the bar to 0 and 100 must move the viewport's y to the same values.
        JScrollBar bar = (JScrollBar) ((JPanel) layout.getLayoutComponent(BorderLayout.NORTH)).getComponent(0);
        JScrollPane pane = (JScrollPane) layout.getLayoutComponent(BorderLayout.CENTER);
        SwingUtilities.invokeAndWait(() -> bar.setValue(0));
        assertEquals(0, pane.getViewport().getViewPosition().y);
        SwingUtilities.invokeAndWait(() -> bar.setValue(100));
        assertEquals(100, pane.getViewport().getViewPosition().y);
    }

    @Test
    public void theFrameShowsTheGlassPaneMessage() throws Exception {
        WelveviaGlassPane.main(null);
        Container glass = lastFrame().getContentPane();
        JLabel message = (JLabel) glass.getComponent(0);
        // The content pane is itself the glass pane class, and its second child is expected to be
        // hidden.
        assertTrue(glass instanceof WelveviaGlassPane && message.isShowing());
        assertEquals("TESTESTESTSET", message.getText());
        assertFalse(glass.getComponent(1).isVisible());
    }

    @Test
    public void oneRowOfItemsThreeInViewScrolls() throws Exception {
        JHorzList.main(null);
        JScrollPane pane = (JScrollPane) lastFrame().getContentPane().getComponent(0);
        JHorzList list = (JHorzList) pane.getViewport().getView();
        // The renderer's one label is shared with the painting, so it is asked on the event thread.
        SwingUtilities.invokeAndWait(() -> {
            // Index 1 with a null value is expected to render as " Button 2 " with an icon, while
            // a String value is shown as it is.
            JLabel cell = (JLabel) list.getCellRenderer().getListCellRendererComponent(list, null, 1, false, false);
            assertNotNull(cell.getIcon());
            assertEquals(" Button 2 ", cell.getText());
            cell = (JLabel) list.getCellRenderer().getListCellRendererComponent(list, "STRING 8", 8, false, false);
            assertEquals("STRING 8", cell.getText());
        });
        // Item 7 at y 0 shows that all items lie in one row. The viewport width divided by one
        // cell width, rounded, gives 3 cells in view.
        assertEquals(0, list.getCellBounds(7, 7).y);
        assertEquals(3, Math.round(pane.getViewport().getWidth() / list.getCellBounds(0, 0).getWidth()));
        // Scrolling to item 7 makes it the last visible item and moves the first visible index
        // past 0.
        SwingUtilities.invokeAndWait(() -> list.ensureIndexIsVisible(7));
        assertTrue(list.getFirstVisibleIndex() > 0);
        assertEquals(7, list.getLastVisibleIndex());
    }

    @Test
    public void theProgressDialogIsBuiltAndClosesAtTheMaximum() throws Exception {
        ProgressPanel.main(null);
        Window[] windows = Window.getWindows();
        JDialog built = (JDialog) windows[windows.length - 1];
        // main's dialog is expected to be built but not shown, undecorated and always on top.
        assertTrue(built.isUndecorated() && built.isAlwaysOnTop() && !built.isVisible());

        ProgressPanel panel = new ProgressPanel("Loading", new JPanel());
        // displayProgress shows the dialog with an indeterminate bar, found as the second child of
        // the content pane's first child.
        panel.displayProgress();
        windows = Window.getWindows();
        JDialog dialog = (JDialog) windows[windows.length - 1];
        JProgressBar bar = (JProgressBar) ((Container) dialog.getContentPane().getComponent(0)).getComponent(1);
        assertTrue(dialog.isVisible() && bar.isIndeterminate());
        // 99 makes the bar determinate but keeps the dialog open, with isOk false. 150 is expected
        // to reach the maximum, which hides the dialog and makes isOk true.
        panel.updateProgress(99);
        assertTrue(dialog.isVisible() && !bar.isIndeterminate() && !panel.isOk());
        panel.updateProgress(150);
        assertTrue(!dialog.isVisible() && panel.isOk());
    }
}
