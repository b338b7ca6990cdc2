/*
 * Exchanges UDP datagrams with the panel guardian. It binds a DatagramSocket on a local address
 * and port, turns each received datagram into a command byte plus a KLV read set, and hands the
 * set to the IncomingMsgHandler. The constructor works out the bind address (only off Windows),
 * starts the receiving thread, and schedules a heartbeat each second that sends a jog wheel
 * timeout command from the same socket. run() retries connect() every second until the bind
 * succeeds, then receives until shutdown or until the socket is found closed.
 */
package com.welvevia.panel.comms;

import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.comms.status.AlreadyConnectedMonitor;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.KLV.KLVReadSet;
import com.welvevia.panel.comms.KLV.KLVSetFactory;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.jmx.JMXControl;

import java.io.IOException;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class GaurdianCommunicationLayer implements Runnable {

    private static final int DAFT_BUFFER_SIZE = 300000;


    /**
     * Sentinel for the constructor's address loop: setUpAddress() is called again only while it
     * returns exactly this value.
     */
    private static final String DEFAULT_GUARDIAN_ADDRESS = "192.168.127.0";
    private String guardianControllAddress = "127.0.0.1";
    private static final int UDP_PORT = 49159;
    /**
     * Port on the guardian side that heartbeat and wake datagrams are addressed to.
     */
    private static final int UDP_CLIENT_PORT = 49156;

    private static final int TCP_CONNECTION_TIMEOUT = 1000;

    private DatagramSocket udpConnection;


    /**
     * Set by connect() and cleared by run() when the socket is found closed; volatile because
     * isConnected() can be read from other threads.
     */
    private volatile boolean connectionOK = false;
    private volatile boolean closeDown = false;

    /**
     * Replaced by startHeartBeatThread(); volatile so that shutDownConnection() on another thread
     * sees the latest one.
     */
    private volatile ScheduledExecutorService scheduler;

    private final Thread tcpThread;

    private HeartBeatThread heartBeatThread;
    private KLVSetFactory klvSetFactory;


    private final IncomingMsgHandler incomingMsgHandler;
    private boolean setupAddress = true;


    private boolean reportHeartBeatError = true;
    private String osName;


    /**
     * Order matters: the address and JMX setup come first so the receiving thread binds to the
     * chosen address, then the receiving thread is started, then the heartbeat.
     */
    public GaurdianCommunicationLayer(IncomingMsgHandler incomingMsgHandler) {
        this.incomingMsgHandler = incomingMsgHandler;

        tcpThread = new Thread(this,
                               "GuardianTCPProcessor");

        WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug(" initialising GuardianTCPProcessor");
        osName = System.getProperty("os.name");
        klvSetFactory = new KLVSetFactory(DAFT_BUFFER_SIZE);
        // Only when os.name is present and lacks "Windows" is the bind address taken from
        // setUpAddress().
        if (osName != null && !osName.contains("Windows")) {
            String address = DEFAULT_GUARDIAN_ADDRESS;
            // Retries every 50 ms; any result other than the sentinel ends the loop on the first
            // pass.
            while (address.equals(DEFAULT_GUARDIAN_ADDRESS)) {
                address = setUpAddress();
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).debug(e);
                }
            }
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("Not on windows, setting up address " + address);
            if (!address.equals(DEFAULT_GUARDIAN_ADDRESS)) {
                setupJMXAddress(address);
            }
        }
        wakeupTCPThread();
        startHeartBeatThread();
    }

    /**
     * Can succeed only once, since Thread.start() throws IllegalThreadStateException on a second
     * start, and the constructor already calls it.
     */
    public void wakeupTCPThread() {
        tcpThread.start();
    }

    /**
     * Takes the GuardianAddress setting if given, else the first non-loopback IPv4 address in
     * interface enumeration order; the length check ignores later ones. Returns "" when none is
     * found, or when the enumeration fails before one is found. Also overwrites
     * guardianControllAddress, which connect() binds to.
     */
    public String setUpAddress() {
        // e.g. -DGuardianAddress=127.0.0.1 keeps the panel on this machine
        guardianControllAddress = System.getProperty("GuardianAddress", "");
        try {
            Enumeration<?> nets = NetworkInterface.getNetworkInterfaces();
            while (nets.hasMoreElements()) {
                NetworkInterface ni = (NetworkInterface)nets.nextElement();
                Enumeration<?> ipadds = ni.getInetAddresses();
                ni.getDisplayName();
                while (ipadds.hasMoreElements()) {
                    InetAddress add = (InetAddress)ipadds.nextElement();
                    if (add instanceof Inet4Address && !add.isLoopbackAddress() && guardianControllAddress.length() < 1) {
                        guardianControllAddress = add.getHostAddress();
                    }
                }
                if (WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).isDebugEnabled()) {
                    WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug(ni);
                }
            }
        } catch (Exception e) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("failed with guardian", e);
        }
        if (WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug(" initialising GuardianTCPProcessor connecting to " +
                                                  guardianControllAddress + ",port " + getPort());
        }

        return guardianControllAddress;

    }


    public void setupJMXAddress(String address) {
        JMXControl.setup(address);
    }


    /**
     * A previous scheduler is shut down before a new one is made, so repeated calls leave one
     * heartbeat running; the first run is immediate and each later one starts 1 s after the
     * previous one finishes.
     */
    public void startHeartBeatThread() {
        heartBeatThread = new HeartBeatThread();

        if (scheduler != null) {
            scheduler.shutdown();
        }
        scheduler =
        Executors.newSingleThreadScheduledExecutor();

        scheduler.scheduleWithFixedDelay(heartBeatThread,
                                         0
                , 1,
                                         TimeUnit.SECONDS);

    }

    protected int getPort() {
        return UDP_PORT;
    }


    public boolean isConnected() {
        return connectionOK;
    }

    /**
     * Binds a new socket on guardianControllAddress and getPort(). On success it turns heartbeat
     * error reporting back on and sets connectionOK; on failure the flag keeps its earlier value
     * and doConnect() tries again. A BindException means the port is taken: off Windows the
     * process exits with status 0, and on Windows the monitor is told and the attempt simply
     * fails.
     */
    public boolean connect() {
        try {

            udpConnection =
                    new DatagramSocket(new InetSocketAddress(guardianControllAddress,getPort()));

            setReportheartbeatError(true);

            connectionOK = true;

        } catch (BindException be) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Bind error connecting to " + guardianControllAddress + " there is probably an instances running.  Shutting down.", be);
            if(osName != null && osName.contains("Windows")) {
                AlreadyConnectedMonitor.getInstance().updateAlreadyConnected(true);
            }else {
                System.exit(0);//Can't have more than one instance of MCS gaurdian running
            }
        } catch (IOException ex) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Time out connecting to the Guardian " + guardianControllAddress, ex);

        }


        return connectionOK;
    }

    /**
     * In order for the Nios controller for the MBox to be found there needs to be an
     * address for it.  The address will generally be the IP address of the panel
     * plus one, unless an address is passed in via the NIOSAddress system property.
     */

    public String getNiosAddress() {
        String niosAddress = null;

        // When the NIOSAddress property is set, it is returned unchanged.
        if (System.getProperty("NIOSAddress") != null) {

            niosAddress = System.getProperty("NIOSAddress");
        } else {


            String hostAdd = guardianControllAddress;


            // Example: a bind address whose last part is 20 gives the same first three parts
            // ending in 21, since the text after the last dot is parsed as a decimal int and 1 is
            // added.
            int index = hostAdd.lastIndexOf(".");

            niosAddress = hostAdd.substring(0,
                                            index);

            int newAdd = Integer.valueOf(hostAdd.substring(index + 1,
                                                           hostAdd.length())) + 1;
            niosAddress = niosAddress + "." + newAdd;
        }

        return niosAddress;
    }


    /**
     * Returns true when there is no socket or close() returned; connectionOK is not changed here.
     */
    public boolean disConnect() {
        boolean disConnected = false;

        try {
            if (udpConnection != null) {
                udpConnection.close();
            }

            disConnected = true;

        } catch (Exception ex) {
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("Error disconnecting from the MCS", ex);
        }

        return disConnected;
    }

    /**
     * Stops future heartbeats and closes the socket; a receive() blocked in run() then fails,
     * finds the socket closed and clears connectionOK, and the loops exit on closeDown.
     */
    public boolean shutDownConnection() {
        closeDown = true;
        if (scheduler != null) {
            scheduler.shutdown();
        }

        return disConnect();
    }


    public void run() {
        //start the reader stuff

        while (!closeDown) {
            //try to connect
            doConnect();


            if ((!closeDown) && isConnected()) {
                try {
                    // Loops until shutdown, or until a read error finds the socket closed.
                    while ((isConnected()) && (!closeDown)) {
                        try {
                            //we'll read a max buffer
                            byte[] buffer = new byte[1024];

                            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug(" GuardianTCPProcessor  - waiting for data");

                            udpConnection.receive(packet);

                            // The first byte of the datagram is read as the command, and the
                            // factory builds the read set for that command from the bytes after
                            // it.
                            FastByteArrayInputStream inStream = new FastByteArrayInputStream(packet.getData());

                            UINT8 command = new UINT8(inStream);
                            KLVReadSet newSet =
                                klvSetFactory.createGuardianCommsSet(inStream,
                                                                     command);

                            processDeskCommand(command,
                                               newSet);

                        } catch (Exception ex) {
                            // Any failure, in receiving, parsing or handling, is logged and the
                            // loop moves on to the next datagram; only when the socket has been
                            // closed does clearing connectionOK send run() back to doConnect().
                            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("General Error reading incomming data", ex);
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
                    WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("GUARDIAN LAYER Error reading incomming data", ioe);
                }
            }
        }
    }

    /**
     * Returns once a bind succeeds or closeDown is set; the flag is checked before each attempt,
     * with a 1 s pause after each failure.
     */
    private void doConnect() {
        while (!closeDown && !connect()) {
            try {
                Thread.sleep(TCP_CONNECTION_TIMEOUT);
            } catch (InterruptedException ex) {
                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Interupted while waiting to re-connect", ex);
            }
        }
    }

    /**
     * The switch only logs the two start-up commands, under START_UP, and only when
     * LOST_CONNECTION debugging is on; every set is then passed to the handler.
     */
    private void processDeskCommand(UINT8 command,
                                    KLVReadSet newSet) {
        if (WelveviaLogger.isDebugEnabled(LoggingCategory.LOST_CONNECTION)) {
            int id = command.getValue();
            DeskCommand.CommandID com =
                DeskCommand.CommandID.getGuardianCommandID(id);
            switch (com) {
            case GUARDIAN_MCS_CONNECT:                
                WelveviaLogger.debug(LoggingCategory.START_UP,"Received ---> GUARDIAN_MCS_CONNECT");
                break; 
            case GUARDIAN_PANELID_MESSAGE:
                WelveviaLogger.debug(LoggingCategory.START_UP,"Received ---> GUARDIAN_PANELID_MESSAGE");
                break;
            default:
                break;
            }
        }
        newSet.processDeskCommand(incomingMsgHandler);
    }

    /**
     * Sends a single-byte datagram holding command 11 from the bound socket to the guardian port
     * on guardianControllAddress; without a socket it only logs.
     */
    public void setWakeMessage() throws IOException {
        if (udpConnection != null) {
            if (WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).isDebugEnabled()) {
                WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug(new StringBuilder().append("Sending wakeup call to panel guardian ")
                                                                                          .append("Panel bound [")
                                                                                          .append(guardianControllAddress)
                                                                                          .append(",")
                                                                                          .append(UDP_CLIENT_PORT)
                                                                                          .append("]").toString());
            }

            byte[] buf = new byte[1];
            //wake up command
            buf[0] = 11;

            DatagramPacket pack =
                new DatagramPacket(buf, buf.length, InetAddress.getByName(guardianControllAddress),
                                   UDP_CLIENT_PORT);


            udpConnection.send(pack);

        } else {
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error(new StringBuilder().append("UNABLE to send wakeup call to panel guardian --> no Panel bound [")
                                                                                        .append(guardianControllAddress)
                                                                                        .append(",")
                                                                                        .append(UDP_CLIENT_PORT)
                                                                                        .append("]").toString());
        }

    }


    /**
     * Run once a second by the scheduler from startHeartBeatThread(); each run sends one 11-byte
     * jog wheel timeout command.
     */
    private class HeartBeatThread extends Thread {
        public HeartBeatThread() {
            super();
            //lower priority so it does NOT hold up udp packet processing
            setPriority(MIN_PRIORITY);
        }

        public void run() {
            try {
                // udpConnection stays null until the first successful bind, so runs before then
                // only log.
                if (udpConnection != null) {
                    byte[] buf = new byte[11];

                    //set jog wheel timeout command
                    buf[0] = 13;
                    //Hard code this as we expect only one
                    buf[1] = 0x1;
                    buf[2] = 0x1;
                    //jog wheel - all jog wheels
                    buf[3] = (new Integer(0xff)).byteValue();
                    // byteValue() keeps the low 8 bits of 0xff, so each of bytes 3 to 6 is stored
                    // as -1, the same bit pattern.
                    buf[4] = (new Integer(0xff)).byteValue();
                    buf[5] = (new Integer(0xff)).byteValue();
                    buf[6] = (new Integer(0xff)).byteValue();

                    //timeout in milliseconds, least significant byte first
                    long extime = 2000;

                    // Example: 2000 is 0x07D0, so bytes 7 to 10 are 0xD0, 0x07, 0x00, 0x00.
                    buf[7] = (new Integer((int)(extime & 0x000000ff))).byteValue();
                    buf[8] = (new Integer((int)(extime & 0x0000ff00) >> 8)).byteValue();
                    buf[9] = (new Integer((int)(extime & 0x00ff0000) >> 16)).byteValue();
                    buf[10] = (new Integer((int)(extime & 0xff000000) >> 24)).byteValue();


                    DatagramPacket pack =
                        new DatagramPacket(buf,
                                           buf.length,
                                           InetAddress.getByName(guardianControllAddress),
                                           UDP_CLIENT_PORT);

                    udpConnection.send(pack);
                } else {
                    WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error(new StringBuilder().append("UNABLE to send wakeup call to panel guardian --> no Panel bound [")
                                                                                                .append(guardianControllAddress)
                                                                                                .append(",")
                                                                                                .append(UDP_CLIENT_PORT)
                                                                                                .append("]").toString());
                }
            } catch (Exception ex) {
                // Send failures are caught and logged here because an exception escaping a
                // scheduled task would stop all later heartbeat runs.
                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("GUARDIAN LAYER failed to send wake up call", ex);
            }
        }
    }


    public boolean getReportHeartBeatError() {
        return reportHeartBeatError;
    }

    /**
     * connect() turns reporting back on after each successful bind.
     */
    public void setReportheartbeatError(boolean report) {
        this.reportHeartBeatError = report;
    }


}
