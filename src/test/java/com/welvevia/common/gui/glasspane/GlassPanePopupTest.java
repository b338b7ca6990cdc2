/*
 * Checks the glass pane popups. A StandardDialog centres its inner panel, and a CompassPointPopup
 * moves so its arrow meets a point. Both open on the main frame's glass pane with a PopupBorder,
 * and the pane is hidden again once they are removed.
 */
package com.welvevia.common.gui.glasspane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.welvevia.panel.ParentFrameHolder;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class GlassPanePopupTest {

    @Test
    public void dialogCentresItsPopupAtTheInnerPanelSize() {
        StandardDialog dialog = new StandardDialog(true);
        dialog.setInnerPanelSize(500, 300);
        dialog.setSize(1024, 768);
        dialog.doLayout();

        // The panel is centred: (1024 - 500) / 2 = 262 and (768 - 300) / 2 = 234.
        assertEquals(new Rectangle(262, 234, 500, 300), dialog.getInnerPanel().getBounds());
    }

    @Test
    public void compassPopupMovesSoItsArrowMeetsThePoint() {
        CompassPointPopup popup = new CompassPointPopup(new Dimension(200, 100), ArrowType.NORTH, 0.5) {
        };
        Point where = new Point(300, 200);
        popup.updateLocation(where);
        // The arrow sits at 0.5 of the edge, so x is 300 less half the 200 width, which gives 200.
        assertEquals(new Point(200, 192), popup.getLocation());

        popup.setArrowType(ArrowType.EAST);
        popup.updateLocation(new Point(300, 200));
        // For an east arrow at 0.5, y is 200 less half the 100 height, which gives 150.
        assertEquals(new Point(108, 150), popup.getLocation());

        popup.setArrowType(ArrowType.NONE);
        popup.updateLocation(new Point(300, 200));
        assertEquals(new Point(274, 174), popup.getLocation());
    }

    @Test
    public void dialogAndPopupOpenOnTheWindowsGlassPane() throws Exception {
        JFrame frame = new JFrame();
        frame.setSize(1024, 768);
        SwingUtilities.invokeAndWait(() -> {
            frame.setVisible(true);
            // The frame is made the main frame on the event thread, because the later checks
            // expect the dialog and popup on this frame's glass pane.
            ParentFrameHolder.instance().setMainFrame(frame);
        });
        StandardDialog dialog = new StandardDialog(true);
        dialog.setTitleText("Communication Error");
        dialog.setMessageText("Lost communication with the control processor.");
        JButton ok = new JButton("OK");
        DialogButtonPanel buttons = new DialogButtonPanel() {
        };
        buttons.add(ok);
        dialog.setDialogButtonPanel(buttons);
        dialog.setInnerPanelSize(500, 300);
        dialog.setCompassPoint(ArrowType.NORTH, 0.5);
        dialog.setSize(1024, 768);
        CompassPointPopup popup = new CompassPointPopup(new Dimension(300, 200), ArrowType.SOUTH, 0.5) {
        };
        JButton choice = new JButton("Choice");
        popup.add(choice);
        popup.setLocation(400, 300);

        // The dialog goes through the manager while the popup shows itself, and both must end up
        // on the same glass pane.
        WelveviaGlassPaneManager.instance().add(dialog);
        popup.showPopup();
        // Queued event-thread work must finish before the test checks what is showing.
        SwingUtilities.invokeAndWait(() -> { });
        assertTrue(frame.getGlassPane().isVisible());
        assertSame(frame.getGlassPane(), dialog.getParent());
        assertSame(frame.getGlassPane(), popup.getParent());
        // showPopup places the popup from the location set earlier, just as for the north arrow: x
        // 250 is 400 less half the 300 width.
        assertEquals(new Point(250, 108), popup.getLocation());
        for (GlassPanePopup shown : new GlassPanePopup[] {dialog.getInnerPanel(), popup}) {
            assertTrue(shown.getBorder() instanceof PopupBorder && shown.isShowing());
        }
        assertNotNull(ArrowType.NORTH.getArrowImage());
        assertNotNull(ArrowType.SOUTH.getArrowImage());
        assertTrue(ok.isShowing() && choice.isShowing());

        // Once the popup is disposed and the dialog removed, the glass pane must no longer be
        // visible.
        popup.dispose();
        WelveviaGlassPaneManager.instance().remove(dialog);
        assertFalse(frame.getGlassPane().isVisible());
        frame.dispose();
    }
}
