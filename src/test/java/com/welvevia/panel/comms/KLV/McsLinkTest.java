/*
 * Runs the panel's desk link against MCSTestServer on a daemon thread and checks what the panel
 * sends back and how it reacts to the streamed data. The first test redirects System.out to count
 * the bytes sent. It polls up to 100 times at 100 ms until the byte count, the dual fader and the
 * PRESETS level all show up. The second test acts as the desk with a plain server socket and
 * checks that a malformed header drops the link.
 */
package com.welvevia.panel.comms.KLV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.logger.Level;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.panel.FaderManager;
import com.welvevia.panel.comms.MasterControllerLayer;
import com.welvevia.panel.comms.MsgDistributor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The panel's desk link against MCSTestServer streaming the shipped data file on 127.0.0.1.
 */
public class McsLinkTest {

    @Test
    public void thePanelReadsTheDataFileAnswersAndActs() throws Exception {
        // MCSTestServer reads these properties, so they have to be set before it is constructed.
        System.setProperty("MCSTestServerAddress", "127.0.0.1");
        System.setProperty("MCSTestServerData", "data/MCSTestData.dat");
        WelveviaLogger.setLogLevel(LoggingCategory.BYTES_CAPTURE, Level.INFO);
        // PRESETS starts at ERROR, so finding it at DEBUG afterwards shows the streamed data
        // changed the level.
        WelveviaLogger.setLogLevel(LoggingCategory.PRESETS, Level.ERROR);
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream original = System.out;
        // Output goes to a buffer so the "Message Received" lines can be parsed; the finally block
        // puts the real stream back even if the wait or assertion fails.
        System.setOut(new PrintStream(printed, true));
        try {
            final MCSTestServer server = new MCSTestServer();
            Thread serving = new Thread(new Runnable() {
                public void run() {
                    server.handleConnection();
                }
            });
            // A daemon thread cannot keep the JVM alive once the tests end.
            serving.setDaemon(true);
            serving.start();

            FaderManager.getInstance().activate();
            MsgDistributor.getInstance().startCommunications(new PanelLocation(PanelLocation.DeviceType.PANEL_GEODE, 1));
            MsgDistributor.getInstance().startConnection("127.0.0.1-1");

            int received = 0;
            // The loop ends when all three conditions hold or after 100 rounds of 100 ms, about
            // ten seconds; the assertions after it then show which one was missing.
            for (int wait = 0; wait < 100 && (received < 26 || !FaderManager.getInstance().isDualFaderPresent()
                    || WelveviaLogger.getLogLevel(LoggingCategory.PRESETS) != Level.DEBUG); wait++) {
                Thread.sleep(100);
                // The total is rebuilt from the whole buffer each round, summing the second number
                // of every "Message Received: a, b" line, so lines seen in earlier rounds are not
                // counted twice.
                received = 0;
                Matcher counts = Pattern.compile("Message Received: \\d+, (\\d+)").matcher(printed.toString());
                while (counts.find()) {
                    received += Integer.parseInt(counts.group(1));
                }
            }
            // the PANEL_IDENTITY reply (18 bytes) and MC_PANEL_JOINED_GROUP (8) at least
            assertTrue(printed.toString(), received >= 26);
        } finally {
            System.setOut(original);
        }
        assertEquals(Level.DEBUG, WelveviaLogger.getLogLevel(LoggingCategory.PRESETS));
        assertTrue(FaderManager.getInstance().isDualFaderPresent());
    }

    /** A set header whose length reads as negative is a read error: the panel drops the link. */
    @Test
    public void aReadErrorClosesTheLink() throws Exception {
        // Port 0 lets the system choose a free port, which is handed to the link through
        // getLocalPort.
        try (ServerSocket desk = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            MasterControllerLayer link = new MasterControllerLayer(new PanelLocation(PanelLocation.DeviceType.PANEL_GEODE, 1),
                    MsgDistributor.getInstance(), desk.getLocalPort(), 1000);
            link.startCommunications();
            link.startConnection("127.0.0.1-1");
            try (Socket panel = desk.accept()) {
                panel.setSoTimeout(5000);
                // The length's 0x80 sits in the last of its four bytes, and that makes it negative
                // only if that byte is the top one, so the link reads header fields little-endian.
                panel.getOutputStream().write(new byte[] {0, 0, 0, 0, 0, 0, 0, (byte) 0x80});
                // Read returning -1 means the panel closed its end after the bad header; the
                // 5-second timeout fails the test if it never does.
                assertEquals(-1, panel.getInputStream().read());
            }
            assertFalse(link.isConnected());
        }
    }
}
