/*
 * Stand-in for the panel's guardian process, which these machines lack. It is not the guardian:
 * it only answers the panel as the panel's code expects. The panel sends a one-byte wake message
 * (11) to UDP port 49156 of the guardian address until it is told where the desk is; this answers
 * each wake message with the connect message (command 9: the desk's IPv4 address, then its UID as
 * a 16-byte little-endian number) and the panel id message (command 0x19: four bytes, then the
 * panel id), sent back to the port the wake message came from. Heartbeats (13) are ignored.
 *
 * Run: java stubs/GuardianStandIn.java [bindAddress [deskAddress [deskUid [panelId]]]]
 * (defaults 127.0.0.1 127.0.0.1 1 1), with the panel started with -DGuardianAddress=127.0.0.1.
 */

import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class GuardianStandIn {

    private static final int GUARDIAN_PORT = 49156;
    private static final int WAKE = 11;
    private static final int MCS_CONNECT = 9;
    private static final int MCS_CONNECT_LENGTH = 160;
    private static final int PANEL_ID = 0x19;
    private static final int PANEL_ID_LENGTH = 40;

    public static void main(String[] args) throws Exception {
        String bindAddress = args.length > 0 ? args[0] : "127.0.0.1";
        byte[] deskAddress = InetAddress.getByName(args.length > 1 ? args[1] : "127.0.0.1").getAddress();
        BigInteger deskUid = new BigInteger(args.length > 2 ? args[2] : "1");
        int panelId = Integer.parseInt(args.length > 3 ? args[3] : "1");

        byte[] connect = new byte[1 + MCS_CONNECT_LENGTH];
        connect[0] = MCS_CONNECT;
        System.arraycopy(deskAddress, 0, connect, 1, 4);
        byte[] uid = deskUid.toByteArray();
        for (int i = 0; i < uid.length && i < 16; i++) {
            connect[5 + i] = uid[uid.length - 1 - i];
        }
        byte[] panel = new byte[1 + PANEL_ID_LENGTH];
        panel[0] = PANEL_ID;
        panel[5] = (byte) panelId;

        try (DatagramSocket socket = new DatagramSocket(new InetSocketAddress(bindAddress, GUARDIAN_PORT))) {
            System.out.println("Guardian stand-in on " + bindAddress + ":" + GUARDIAN_PORT);
            byte[] buffer = new byte[1024];
            while (true) {
                DatagramPacket received = new DatagramPacket(buffer, buffer.length);
                socket.receive(received);
                if (received.getLength() > 0 && buffer[0] == WAKE) {
                    System.out.println("Wake from " + received.getSocketAddress() + ": sending connect to desk "
                            + InetAddress.getByAddress(deskAddress).getHostAddress() + " UID " + deskUid
                            + " and panel id " + panelId);
                    socket.send(new DatagramPacket(connect, connect.length, received.getSocketAddress()));
                    socket.send(new DatagramPacket(panel, panel.length, received.getSocketAddress()));
                }
            }
        }
    }
}
