/*
 * Stand-in for the desk's comms-status sender, which these machines lack. It sends the panel the
 * 8 backplane bytes the panel's ADVBackPlaneData reads (a command byte, a link byte whose bits 0
 * and 1 are links 1 and 2, and two 3-byte link statuses): first a cable error (both links down),
 * then, after a pause, links OK (link 1 up, its control processor OK and active).
 *
 * Run: java stubs/CommsStatusSender.java [panelAddress [port [pauseMs]]]
 * (defaults 127.0.0.1 49168 5000; the panel listens on 49168, or 49169 on Windows).
 */

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class CommsStatusSender {

    private static final byte[] CABLE_ERROR = {8, 0, 0, 0, 0, 0, 0, 0};
    private static final byte[] LINKS_OK = {8, 1, 3, 0, 0, 0, 0, 0};

    public static void main(String[] args) throws Exception {
        InetAddress panel = InetAddress.getByName(args.length > 0 ? args[0] : "127.0.0.1");
        int port = Integer.parseInt(args.length > 1 ? args[1] : "49168");
        long pause = Long.parseLong(args.length > 2 ? args[2] : "5000");
        try (DatagramSocket socket = new DatagramSocket()) {
            System.out.println("Sending cable error to " + panel.getHostAddress() + ":" + port);
            socket.send(new DatagramPacket(CABLE_ERROR, CABLE_ERROR.length, panel, port));
            Thread.sleep(pause);
            System.out.println("Sending links OK to " + panel.getHostAddress() + ":" + port);
            socket.send(new DatagramPacket(LINKS_OK, LINKS_OK.length, panel, port));
        }
    }
}
