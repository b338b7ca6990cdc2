/*
 * Checks the system-status path two ways. End to end, MCSTestServer streams a memory data file to
 * the panel's memory link until entry 7 appears in SystemStatusManager's model. Directly, a
 * hand-built DMSystemStatusSendCmd is fed to a fresh SystemStatusModel, which must report ERROR as
 * its top message type.
 */
package com.welvevia.panel.comms.KLV;

import static org.junit.Assert.assertEquals;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.Level;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.panel.comms.KLV.deskcommands.DMSystemStatusSendCmd;
import com.welvevia.panel.comms.MemoryMsgDistributor;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.systemstatus.SystemStatusConstants.SystemStatusMessageType;
import com.welvevia.systemstatus.SystemStatusEntryFilter;
import com.welvevia.systemstatus.SystemStatusManager;
import com.welvevia.systemstatus.SystemStatusModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * The panel's memory link against MCSTestServer on the memory port, streaming the shipped data.
 */
public class MemoryLinkTest {

    @Test
    public void theSystemStatusMessageReachesTheModel() throws Exception {
        System.setProperty("MCSTestServerAddress", "127.0.0.1");
        // The memory link listens on its own port, so the server is pointed there as well as at
        // the memory data file.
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
        // Polls up to 100 times, 100 ms apart; if entry 7 never arrives, entry stays null and the
        // assertion fails with a NullPointerException instead of hanging.
        for (int wait = 0; wait < 100 && entry == null; wait++) {
            Thread.sleep(100);
            entry = SystemStatusManager.getModel().findEntryByID(7);
        }
        assertEquals("Rack fan stopped", entry.getMSummary());
    }

    @Test
    public void anOpenErrorOutranksAnEntryOfUnknownType() throws Exception {
        // Command value: a UINT32 entry count of 2, then for each entry a UINT32 type, seven bytes
        // whose first repeats the type, five strings and two booleans.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        UINT32.writeLong(out, 2);
        // Types 2 and 4 are written in that order; whichever of them the model ranks as ERROR must
        // win as the top type.
        for (int type : new int[] {2, 4}) {
            UINT32.writeLong(out, type);
            out.write(new byte[] {(byte) type, 3, 0, 0, 0, 0, 0});
            for (String text : new String[] {"18/12/2026 09:00:00", "", "MCS", "Entry " + type, ""}) {
                new ADVString(text).write(out);
            }
            ADVBoolean.writeBoolean(out, true);
            ADVBoolean.writeBoolean(out, false);
        }
        SystemStatusModel model = new SystemStatusModel();
        // The model receives the command wrapped in an AudioDisplayDataChangeEvent whose other two
        // arguments are null, so it works from the event's data alone.
        model.dataChange(new AudioDisplayDataChangeEvent(null, new DMSystemStatusSendCmd(new ByteArrayInputStream(out.toByteArray())), null));
        assertEquals(SystemStatusMessageType.ERROR, model.getTopMessageType());
    }
}
