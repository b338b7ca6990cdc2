/*
 * Starts the panel and drives its comms status handling with UDP packets sent to itself, then
 * checks which status dialog shows on the main frame's glass pane. One backplane state must show
 * the cable error dialog, a later state must leave no dialog, and a third must show the control
 * error dialog.
 */
package com.welvevia.commsstatus.controller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.welvevia.panel.JDeskPanel;
import com.welvevia.panel.ParentFrameHolder;
import com.welvevia.panel.comms.KLV.deskcommands.DarkMatter;
import com.welvevia.panel.comms.MsgDistributor;

import java.awt.Component;
import java.awt.Container;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The test sends the backplane bytes the comms-status sender would, to the started panel.
 */
public class CommsStatusDialogTest {

    /**
     * Reads the glass pane on the event thread and returns its first component, or null when the
     * pane is hidden or empty.
     */
    private static Component shownOnGlassPane() throws Exception {
        final Component[] shown = new Component[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                Component glass = ParentFrameHolder.instance().getMainFrame().getGlassPane();
                if (glass.isVisible() && ((Container) glass).getComponentCount() > 0) {
                    shown[0] = ((Container) glass).getComponent(0);
                }
            }
        });
        return shown[0];
    }

    /**
     * Resends the backplane packet every 100 ms, up to 100 times (about ten seconds), until a
     * dialog is shown or gone as asked, so the test waits out startup. It returns whatever shows
     * at the end, and the caller checks that.
     */
    private static Component sendUntil(byte[] backplane, boolean shown) throws Exception {
        try (DatagramSocket socket = new DatagramSocket()) {
            for (int tries = 0; tries < 100; tries++) {
                // Each packet goes to the loopback address on port 49168, where the started panel
                // is expected to receive it.
                socket.send(new DatagramPacket(backplane, backplane.length, InetAddress.getByName("127.0.0.1"), 49168));
                Thread.sleep(100);
                if ((shownOnGlassPane() != null) == shown) {
                    break;
                }
            }
        }
        return shownOnGlassPane();
    }

    @Test
    public void aCableErrorShowsTheDialogAndLinksOkHideIt() throws Exception {
        // The property is set before main starts the panel, so it is already in place during
        // startup.
        System.setProperty("GuardianAddress", "127.0.0.1");
        JDeskPanel.main(new String[] {"1"});

        // The cable error dialog must be the very component shown, not just any dialog.
        assertSame(CommsStatusTftController.getInstance().cableErrorGlassPaneable,
                sendUntil(new byte[] {8, 0, 0, 0, 0, 0, 0, 0}, true));
        assertTrue(CommsStatusTftController.getInstance().cableErrorGlassPaneable.isShowing());

        // the desk's darkness settings, which the brightness restore on links OK waits for
        new DarkMatter().processDeskCommand(MsgDistributor.getInstance());
        assertSame(null, sendUntil(new byte[] {8, 1, 3, 0, 0, 0, 0, 0}, false));
        assertFalse(CommsStatusTftController.getInstance().cableErrorGlassPaneable.isShowing());

        // link 1 up, its controller active but not OK
        assertSame(CommsStatusTftController.getInstance().controlErrorGlassPaneable,
                sendUntil(new byte[] {8, 1, 2, 0, 0, 0, 0, 0}, true));
    }
}
