/*
 * Binds a UDP socket and feeds each received datagram to an IncomingMsgHandler as a comms status
 * data change event. Constructing it starts a background thread at once, which runs run(): it
 * tries to bind on the platform's port, pausing between failed attempts, then blocks receiving
 * datagrams until the socket closes or shutdown is requested. The volatile connectionOK and
 * closeDown flags are shared between that thread and callers of isConnected and
 * shutDownConnection. shutDownConnection sets closeDown and then closes the socket, which wakes
 * the blocked receive so the loops can exit.
 */
package com.welvevia.panel.comms;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVBackPlaneData;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.io.IOException;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

public class CommsStatusCommunicationLayer implements Runnable {
    private String address = "0.0.0.0";

    private static final int UDP_PORT_WINDOWS = 49169;
    private static final int UDP_PORT_NOT_WINDOWS = 49168;
    /**
     * Despite the name, run() uses this as the pause of 1000 ms between failed bind attempts.
     */
    private static final int TCP_CONNECTION_TIMEOUT = 1000; // wait between re-connect attempts, in ms

    private DatagramSocket udpConnection;
    /**
     * Written by the receiving thread and read by isConnected from other threads, hence volatile.
     */
    private volatile boolean connectionOK = false;
    /**
     * Set by shutDownConnection on a caller's thread and checked by every loop in run(), so once
     * true no further bind or receive is started.
     */
    private volatile boolean closeDown = false;
    private final Thread tcpThread;
    private final IncomingMsgHandler incomingMsgHandler;
    private final boolean isWindows;

    public CommsStatusCommunicationLayer(IncomingMsgHandler incomingMsgHandler) {

        final String osName = System.getProperty("os.name");
        this.incomingMsgHandler = incomingMsgHandler;
        // A missing os.name property counts as not Windows, so the non-Windows port is used.
        this.isWindows = (osName != null) && (osName.contains("Windows"));

        tcpThread = new Thread(this, "CommsStatusTCPProcessor");
        // Both fields the thread reads are assigned above this call, so run() never sees them
        // unset even though it may start before the constructor returns.
        wakeupTCPThread();
    }

    private void wakeupTCPThread() {
        tcpThread.start();
    }

    protected int getPort() {
        return this.isWindows ? UDP_PORT_WINDOWS : UDP_PORT_NOT_WINDOWS;
    }

    /**
     * @return true if the connection is connected.
     */
    public boolean isConnected() {
        return connectionOK;
    }

    /**
     * Bind the UDP socket that receives the comms status data.
     *
     * @return true if connect was ok.
     */
    private boolean connect() {
        try {
            // connectionOK becomes true only if this bind does not throw; otherwise it stays false
            // and run() retries after a pause.
            udpConnection = new DatagramSocket(new InetSocketAddress(address, getPort()));
            connectionOK = true;
            if (isWindows) {
                udpConnection.setReuseAddress(true);
            }
        } catch (BindException be) {
            WelveviaLogger
                    .getLogger(LoggingCategory.EXCEPTIONS)
                    .error("Bind error connecting to " + address + " there is probably an instances running.  Shutting down.", be);
        } catch (IOException ex) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(
                    "Time out connecting to the Guardian " + address, ex);
        }
        WelveviaLogger.getLogger(LoggingCategory.START_UP)
                .debug("Connect = " + connectionOK);

        return connectionOK;
    }

    /**
     * Close the UDP socket.
     *
     * @return true if the disconnect was done.
     */
    public boolean disConnect() {
        boolean disConnected = false;
        try {
            if (udpConnection != null) {
                udpConnection.close();

            }
            // Also true when no socket was ever bound, since there was nothing to close.
            disConnected = true;
        } catch (Exception ex) {
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).warn(
                    "Error disconnecting CommsStatusCommunication",
                    ex);
        }
        if (WelveviaLogger.getLogger(LoggingCategory.START_UP).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.START_UP).debug(
                    "Do the disconnect " + disConnected);
        }
        return disConnected;
    }

    /**
     * Shutdown the connection to the server. It will call the disconnect method.
     *
     * @return true if the disconnect was done.
     */
    public boolean shutDownConnection() {
        // The flag is set before closing so that, when the blocked receive fails, the loops in
        // run() stop instead of binding again.
        closeDown = true;
        return disConnect();
    }

    /**
     * The main Run method. This starts the reading thread that takes in the messages from the incoming port.
     */
    @Override
    public void run() {

        while (!closeDown) {
            while (!isConnected() && !closeDown) {
                connect();
                if (!isConnected()) {
                    try {
                        Thread.sleep(TCP_CONNECTION_TIMEOUT);
                    } catch (InterruptedException ex) {
                        // An interrupt does not stop the thread; it is logged and the bind loop
                        // carries on unless closeDown is set.
                        WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(
                                "Interupted while waiting to re-connect",
                                ex);
                    }
                }
            }

            if (!closeDown) {
                if (isConnected()) {
                    try {
                        while (isConnected() && !closeDown) {
                            try {
                                // A fresh 1024-byte buffer per datagram; a longer datagram is cut
                                // to this size, and the stream below reads the whole buffer rather
                                // than only the received length.
                                final byte[] buffer = new byte[1024];
                                final DatagramPacket packet = new DatagramPacket(buffer, buffer.length);

                                if (WelveviaLogger.isDebugEnabled(LoggingCategory.LOST_CONNECTION)) {
                                    WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION, "is waiting for data");
                                }

                                udpConnection.receive(packet);
                                final FastByteArrayInputStream inStream = new FastByteArrayInputStream(packet.getData());
                                final AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(
                                        new ADVKey(ADVBaseKey.ADVCommsStatus), new ADVBackPlaneData(inStream), null);
                                // The handler runs on this receiving thread, so the next datagram
                                // is not read until it returns.
                                incomingMsgHandler.processAudioDisplayDataChangeEvent(dataChange);

                            } catch (Exception ex) {
                                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS)
                                        .error("General Error reading incomming data", ex);
                                // Only a closed socket ends the receive loop; any other failure,
                                // such as bad data, is logged and the next datagram is awaited.
                                if (udpConnection.isClosed()) {
                                    connectionOK = false;
                                }
                            }
                        }
                    } catch (Exception ioe) {
                        if (udpConnection.isConnected()) {
                            disConnect();
                            connectionOK = false;
                        }
                        WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS)
                                .error("Comms Status Layer Error reading incomming data", ioe);
                    }
                }
            }
        }
    }
}
