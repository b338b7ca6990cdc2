/*
 * Stand-in for the panel's surface controller (NIOS), which these machines lack. It accepts the
 * panel's TCP connection and prints each KLV set it receives (the 8-byte header of a UINT32 key
 * and a UINT32 length, little-endian, then the value), naming the command through the panel's own
 * DeskCommand.CommandID. It drives no surface.
 *
 * Run: java -cp target/classes stubs/NiosStandIn.java [bindAddress [port]]
 * (defaults 127.0.0.2 49153: the panel connects to the guardian address plus one, on port 49153).
 */

import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class NiosStandIn {

    public static void main(String[] args) throws Exception {
        String bindAddress = args.length > 0 ? args[0] : "127.0.0.2";
        int port = Integer.parseInt(args.length > 1 ? args[1] : "49153");
        try (ServerSocket server = new ServerSocket(port, 0, InetAddress.getByName(bindAddress))) {
            System.out.println("NIOS stand-in on " + bindAddress + ":" + port);
            while (true) {
                try (Socket socket = server.accept()) {
                    System.out.println("Panel connected from " + socket.getRemoteSocketAddress());
                    DataInputStream in = new DataInputStream(socket.getInputStream());
                    while (true) {
                        int key = Integer.reverseBytes(in.readInt());
                        int length = Integer.reverseBytes(in.readInt());
                        byte[] value = new byte[length];
                        in.readFully(value);
                        StringBuilder hex = new StringBuilder();
                        for (int i = 0; i < value.length && i < 32; i++) {
                            hex.append(String.format("%02x ", value[i]));
                        }
                        System.out.println("Set " + DeskCommand.CommandID.getCommandID(key) + " (0x"
                                + Integer.toHexString(key & 0x3FFFFF) + ") length " + length + ": " + hex
                                + (value.length > 32 ? "..." : ""));
                    }
                } catch (IOException e) {
                    System.out.println("Panel disconnected: " + e);
                }
            }
        }
    }
}
