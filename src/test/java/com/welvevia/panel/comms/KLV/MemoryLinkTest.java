package com.welvevia.panel.comms.KLV;

import static org.junit.Assert.assertEquals;

import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.logger.Level;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.panel.comms.MemoryMsgDistributor;
import com.welvevia.systemstatus.SystemStatusEntryFilter;
import com.welvevia.systemstatus.SystemStatusManager;

import org.junit.Test;

/**
 * The panel's memory link against MCSTestServer on the memory port, streaming the shipped data.
 */
public class MemoryLinkTest {

    @Test
    public void theSystemStatusMessageReachesTheModel() throws Exception {
        System.setProperty("MCSTestServerAddress", "127.0.0.1");
        System.setProperty("MCSTestServerPort", "49155");
        System.setProperty("MCSTestServerData", "data/MCSMemoryTestData.dat");
        WelveviaLogger.setLogLevel(LoggingCategory.BYTES_CAPTURE, Level.INFO);
        final MCSTestServer server = new MCSTestServer();
        Thread serving = new Thread(new Runnable() {
            public void run() {
                server.handleConnection();
            }
        });
        serving.setDaemon(true);
        serving.start();

        MemoryMsgDistributor.getInstance().initComms(new PanelLocation(PanelLocation.DeviceType.PANEL_GEODE, 1));
        MemoryMsgDistributor.getInstance().startConnection("127.0.0.1-1");

        SystemStatusEntryFilter entry = null;
        for (int wait = 0; wait < 100 && entry == null; wait++) {
            Thread.sleep(100);
            entry = SystemStatusManager.getModel().findEntryByID(7);
        }
        assertEquals("Rack fan stopped", entry.getMSummary());
    }
}
