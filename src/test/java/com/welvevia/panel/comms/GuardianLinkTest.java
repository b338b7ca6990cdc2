/*
 * Stands in for the guardian and other endpoints with loopback sockets, then checks what the
 * panel's distributors do once the guardian answers. MsgDistributor and MemoryMsgDistributor are
 * started first and registered as the guardian distributor's incoming handlers. The fake guardian
 * then waits for the panel's datagram and sends two packets back to its sender. Each server
 * socket's accept confirms that a connection arrived, and the first int on the NIOS link is
 * checked.
 */
package com.welvevia.panel.comms;

import static org.junit.Assert.assertEquals;

import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;

import java.io.DataInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/**
 * This test stands in for the guardian on 127.0.0.1:49156, the desk's two ports on 127.0.0.1 and
 * the NIOS on 127.0.0.2 (the guardian address plus one).
 */
public class GuardianLinkTest {

    @Test
    public void theConnectMessageStartsBothDeskLinksAndThePanelIdTheNiosLink() throws Exception {
        System.setProperty("GuardianAddress", "127.0.0.1");
        try (DatagramSocket guardian = new DatagramSocket(new InetSocketAddress("127.0.0.1", 49156));
             ServerSocket mcs = new ServerSocket(49153, 0, InetAddress.getByName("127.0.0.1"));
             ServerSocket memory = new ServerSocket(49155, 0, InetAddress.getByName("127.0.0.1"));
             ServerSocket nios = new ServerSocket(49153, 0, InetAddress.getByName("127.0.0.2"))) {
            // Every socket gets a 20-second timeout, so a missing datagram or connection fails
            // with a SocketTimeoutException instead of hanging the build.
            guardian.setSoTimeout(20000);
            mcs.setSoTimeout(20000);
            memory.setSoTimeout(20000);
            nios.setSoTimeout(20000);

            PanelLocation location = new PanelLocation(PanelLocation.DeviceType.PANEL_GEODE, 1);
            MsgDistributor.getInstance().startCommunications(location);
            MemoryMsgDistributor.getInstance().initComms(location);
            GuardianDistributor distributor = GuardianDistributor.getInstance(false);
            distributor.addIncomingMsgHandler(MsgDistributor.getInstance());
            distributor.addIncomingMsgHandler(MemoryMsgDistributor.getInstance());

            DatagramPacket received = new DatagramPacket(new byte[1024], 1024);
            // Datagrams from the panel are read until one whose first byte is 11 arrives; its
            // source address is where both replies are sent.
            do {
                guardian.receive(received);
            } while (received.getData()[0] != 11);

            // A 161-byte packet with first byte 9; bytes 1 to 4 carry the address that
            // getMcsAddress must report below, byte 5 is 42 and the rest stay zero.
            byte[] connect = new byte[161];
            connect[0] = 9;
            System.arraycopy(new byte[] {127, 0, 0, 1}, 0, connect, 1, 4);
            connect[5] = 42;
            guardian.send(new DatagramPacket(connect, connect.length, received.getSocketAddress()));
            // A 41-byte packet with first byte 0x19 and byte 5 set to 3, all else zero; the test
            // name ties this one to the NIOS link.
            byte[] panelId = new byte[41];
            panelId[0] = 0x19;
            panelId[5] = 3;
            guardian.send(new DatagramPacket(panelId, panelId.length, received.getSocketAddress()));

            // Accepting and closing at once only proves that each desk port received a connection.
            mcs.accept().close();
            memory.accept().close();
            assertEquals("127.0.0.1", MsgDistributor.getInstance().getMcsAddress());
            try (Socket niosLink = nios.accept()) {
                DataInputStream in = new DataInputStream(niosLink.getInputStream());
                // The first int on the NIOS link is byte-swapped after DataInputStream's
                // big-endian read, so it is taken as little-endian; its low 22 bits (mask
                // 0x3FFFFF) must be the NIOS_COLOUR_PALETTE command ID.
                assertEquals(DeskCommand.CommandID.NIOS_COLOUR_PALETTE.getID(), Integer.reverseBytes(in.readInt()) & 0x3FFFFF);
            }
        }
    }
}
