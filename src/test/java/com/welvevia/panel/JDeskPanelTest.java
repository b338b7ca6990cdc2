/*
 * Starts the panel for a startup location and checks the panel type, main frame and comms threads
 * it brings up. It also checks that every startup location maps to its own layout file, and that
 * an unknown location is reported while nothing starts.
 */
package com.welvevia.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.welvevia.panel.layouts.PanelLayoutFile;

import java.awt.Dimension;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JFrame;

import org.junit.Test;

public class JDeskPanelTest {

    @Test
    public void startsWithTheLocationsLayoutMainWindowAndComms() throws Exception {
        // Location 6 with the config file gives a main monitor panel.
        JDeskPanel.main(new String[] {"6", "config.properties"});

        assertEquals(PanelType.MAIN_MON, JSurfaceConfig.getConfigInstance().getPanelType());
        JFrame frame = ParentFrameHolder.instance().getMainFrame();
        assertTrue(frame.isVisible());
        assertEquals(new Dimension(1024, 768), frame.getSize());
        // Both ParentFrameHolder classes must hand out the same frame.
        assertSame(frame, com.welvevia.panel.gui.ParentFrameHolder.instance().getMainFrame());

        Set<String> threads = new HashSet<String>();
        // Threads are matched by name, so renaming any of these threads breaks the test.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            threads.add(thread.getName());
        }
        for (String name : new String[] {"MsgDistributorThread", "MemoryMsgDistributor", "GuardianTCPProcessor",
                "MulticastDistribution"}) {
            assertTrue(name + " in " + threads, threads.contains(name));
        }
    }

    @Test
    public void everyStartupLocationHasItsLayout() {
        JSurfaceConfig.setConfigFile("config.properties");
        for (PanelStartupType type : PanelStartupType.values()) {
            // Each location number must map back to its own startup type.
            assertSame(type, PanelStartupType.findByStartUpLocation(type.getLocationStartupNumber()));
            JSurfaceConfig.getConfigInstance().setLayoutFile(type.getLayoutName());
            PanelLayoutFile layout = JSurfaceConfig.getConfigInstance().getPanelLayoutFile();
            // The layout's panel layout name plus .xml must equal the type's layout name, and the
            // layout id must be the one the type's panel type gives.
            assertEquals(type.getLayoutName(), layout.getPanelLayoutName() + ".xml");
            assertEquals(type.getPanelType().getLayoutID(), layout.getLayoutID());
            assertEquals(PanelLayoutFile.TOUCH_SCREEN, layout.getTouchScreenArea().getAreaName());
        }
    }

    @Test
    public void anUnknownLocationIsReportedAndNothingStarts() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream original = System.out;
        // System.out is captured so the startup message can be read, and the finally block
        // restores it even if main throws.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            JDeskPanel.main(new String[] {"11"});
        } finally {
            System.setOut(original);
        }
        assertTrue(out.toString("UTF-8"), out.toString("UTF-8").contains("Unknown startup location 11"));
        // The panel type stays UNKNOWN, showing that nothing was set up for the location.
        assertEquals(PanelType.UNKNOWN, JSurfaceConfig.getConfigInstance().getPanelType());
    }
}
