/*
 * Keeps one TCP link to an MCS host and moves KLV sets over it in both directions, using two
 * threads that startCommunications launches. The reading thread runs run(), which blocks on
 * wakeupQueue until startConnection supplies a new "host-UID" target. It then calls runMSC, which
 * connects with retries and passes each incoming KLV set to the IncomingMsgHandler until the link
 * fails or is replaced. Outgoing commands are queued by sendMessageToMCS and written by
 * JavaToMcsMsgThread. The two threads share the socket, connectionOK and closeDown, and
 * connectionOK decides whether either side uses the socket.
 */
package com.welvevia.panel.comms;

import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.BlockUpdateControl;
import com.welvevia.panel.comms.KLV.KLVDeskCommandWriteSet;
import com.welvevia.panel.comms.KLV.KLVPanelEventWriteSet;
import com.welvevia.panel.comms.KLV.KLVReadSet;
import com.welvevia.panel.comms.KLV.KLVSetFactory;
import com.welvevia.panel.comms.KLV.KLVWriteSet;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.panel.comms.panelcontrolevents.PanelControlEvent;
import com.welvevia.panel.comms.status.MCStatusMonitor;
import com.welvevia.util.MCSArrayBlockingQueue;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MasterControllerLayer implements Runnable {

    /**
     * Empty until startConnection sets it; connect() refuses to try while it is empty.
     */
    private final AtomicReference<String> MASTER_CONTROLLER_ADDRESS = new AtomicReference<String>("");

    /**
     * Paired with the address to ignore repeated connect commands for the same target. After a
     * read failure on a live link it is set to ZERO, so a later "mcs1-7" no longer matches (7
     * differs from 0) and triggers a reconnect.
     */
    private final AtomicReference<BigInteger> hostUid = new AtomicReference<BigInteger>(BigInteger.ONE);

    public static final int MCS_TCP_PORT = 49153;
    public static final int MEMORY_TCP_PORT = 49155;


    private final int KLV_TCP;
    /**
     * Used for both socket buffer sizes and for the KLVSetFactory that parses incoming data.
     */
    private final int DAFT_BUFFER_SIZE;
    private static final int TCP_CONNECTION_TIMEOUT = 1000;

    private final IncomingMsgHandler msgHandler;

    private final AtomicReference<Socket> tcpConnection = new AtomicReference<Socket>();

    private final PanelLocation deskLocation;

    /**
     * True only between a successful connect and the next disconnect or read failure; both the
     * read loop and the sender check it before using the socket.
     */
    private final AtomicBoolean connectionOK = new AtomicBoolean(false);

    /**
     * Volatile so that both worker threads see a shutdown request.
     */
    private volatile boolean closeDown = false;

    private final Thread tcpThread;

    private final JavaToMcsMsgThread tcpMessageThread;

    private final KLVSetFactory klvSetFactory;

    /**
     * True when more input bytes were already waiting after the last set was read; runMSC uses it
     * to group back-to-back sets into one burst.
     */
    private boolean mcsActive;

    /**
     * Outgoing sets wait here until JavaToMcsMsgThread drains them, with capacity 1000.
     */
    private final MCSArrayBlockingQueue<KLVWriteSet> msgToMSCQueue = new MCSArrayBlockingQueue<KLVWriteSet>(1000);
    /**
     * Each TRUE taken by run() starts one connect-and-read session.
     */
    private final MCSArrayBlockingQueue<Boolean> wakeupQueue = new MCSArrayBlockingQueue<Boolean>(10);


    public MasterControllerLayer(PanelLocation location, IncomingMsgHandler msgHandler, int tcpPort, int panelBufferSize) {
        deskLocation = location;
        this.msgHandler = msgHandler;
        KLV_TCP = tcpPort;
        DAFT_BUFFER_SIZE = panelBufferSize;
        klvSetFactory = new KLVSetFactory(DAFT_BUFFER_SIZE);
        klvSetFactory.setPort(KLV_TCP);

        tcpThread = new Thread(this, "TCPProcessor:" + msgHandler.getClass().getSimpleName() + " PORT " + KLV_TCP);
        tcpMessageThread = new JavaToMcsMsgThread("TcpToMCSProcessor:" + msgHandler.getClass().getSimpleName());
    }

    /**
     * Must be called once after construction, because the constructor only creates the threads; a
     * second call makes Thread.start throw IllegalThreadStateException.
     */
    public void startCommunications() {
        tcpThread.setPriority(Thread.MAX_PRIORITY);
        tcpThread.start();
        tcpMessageThread.start();
    }


    public void startConnection(String guardianAddress) {
        // Expects "host-UID", e.g. "mcs1-7" gives host "mcs1" and UID 7. Without a "-" the call
        // does nothing, and a non-numeric UID makes BigInteger throw NumberFormatException.
        String[] hosts = guardianAddress.split("-");
        if (hosts.length > 1) {
            BigInteger uid = new BigInteger(hosts[1]);
            // Host matched case-insensitively; same host and UID means the current link is kept.
            if ((hosts[0].equalsIgnoreCase(MASTER_CONTROLLER_ADDRESS.get()) && uid.equals(hostUid.get()))) {

                return;
            }

            // Drops any wake-up still pending for an older address, so only one session is queued,
            // for the newest target.
            if (wakeupQueue.remove(Boolean.TRUE)) {         //checking to see if old messages are on the stack need to reset this
                WelveviaLogger.getLogger(LoggingCategory.PANEL_COMMUNICATIONS).debug("removing old mcs address of stack mcs address --> " + MASTER_CONTROLLER_ADDRESS);
            }


            MASTER_CONTROLLER_ADDRESS.getAndSet(hosts[0]);
            hostUid.getAndSet(uid);
            WelveviaLogger.getLogger(LoggingCategory.PANEL_COMMUNICATIONS).debug("Setting mcs address --> " + hosts[0] + " , uid " + uid);
            // Clearing connectionOK ends runMSC's loops, and closing the socket makes a blocked
            // read fail; run() then returns to the queue, where the TRUE offered next starts a
            // session for the new host.
            connectionOK.getAndSet(false);
            disConnect();
            wakeupQueue.offer(Boolean.TRUE, true);
            wakeupQueue.forceNotify();
        }


    }

    public String getMCSAddress() {
        return MASTER_CONTROLLER_ADDRESS.get();
    }


    public boolean isConnected() {
        return connectionOK.get();
    }

    /**
     * Builds a fresh Socket on every attempt and sets buffer sizes before connecting, with a 1000
     * ms timeout. Returns connectionOK, which stays false on failure after the socket is closed.
     */
    private boolean connect() {
        if (MASTER_CONTROLLER_ADDRESS.get() != null && MASTER_CONTROLLER_ADDRESS.get().length() != 0) {
            try {
                WelveviaLogger.getLogger(LoggingCategory.PANEL_COMMUNICATIONS).debug(" Trying to connect to master controller   - " + MASTER_CONTROLLER_ADDRESS.get() + ":" + KLV_TCP);
                tcpConnection.getAndSet(new Socket());
                tcpConnection.get().setReceiveBufferSize(DAFT_BUFFER_SIZE);
                tcpConnection.get().setSendBufferSize(DAFT_BUFFER_SIZE);
                WelveviaLogger.getLogger(LoggingCategory.PANEL_COMMUNICATIONS).debug(" TcpConnection receive buffer size    - " + tcpConnection.get().getReceiveBufferSize());
                WelveviaLogger.getLogger(LoggingCategory.PANEL_COMMUNICATIONS).debug(" TcpConnection traffic class    - " + tcpConnection.get().getTrafficClass());
                tcpConnection.get().connect(new InetSocketAddress(MASTER_CONTROLLER_ADDRESS.get(), KLV_TCP), TCP_CONNECTION_TIMEOUT);
                connectionOK.getAndSet(true);
                WelveviaLogger.getLogger(LoggingCategory.PANEL_COMMUNICATIONS).debug(" CONNECTED master controller   - " + MASTER_CONTROLLER_ADDRESS.get() + ":" + KLV_TCP + " local port:" + tcpConnection.get().getLocalPort());
                MCStatusMonitor.getInstance().setSocketConnected(true, MASTER_CONTROLLER_ADDRESS.get());
            } catch (IOException ex) {
                WelveviaLogger.getLogger(LoggingCategory.PANEL_COMMUNICATIONS).error(" failed to connect master controller   - " + MASTER_CONTROLLER_ADDRESS.get() + ":" + KLV_TCP + " local port:" + tcpConnection.get().getLocalPort(), ex);
                disConnect();
            }
            return connectionOK.get();
        } else {
            return false;
        }
    }

    /**
     * Returns true if there was no socket or it closed cleanly, and false only when close throws;
     * the status monitor is told only on the true path.
     */
    public boolean disConnect() {
        boolean disConnected = false;

        try {

            if (tcpConnection.get() != null) {
                String mcshost = (tcpConnection.get().getInetAddress() != null) ? (tcpConnection.get().getInetAddress().toString()) : "unknown";
                WelveviaLogger.getLogger(LoggingCategory.PANEL_COMMUNICATIONS).debug("Disconnect master controller   - " + mcshost + ":" + KLV_TCP + " local port:" + tcpConnection.get().getLocalPort());
                tcpConnection.get().close();
            }
            MCStatusMonitor.getInstance().setSocketConnected(false, MASTER_CONTROLLER_ADDRESS.get());
            disConnected = true;
        } catch (IOException ex) {
            WelveviaLogger.getLogger(LoggingCategory.PANEL_COMMUNICATIONS).error("Error disconnecting from the MCS", ex);
        }


        return disConnected;
    }


    public PanelLocation getDeskLocation() {
        return deskLocation;
    }




    /**
     * Finish and tidy up
     */
    public boolean shutDownConnection() {
        // closeDown ends both worker loops once they next check it, and disConnect closes the
        // socket.
        closeDown = true;
        tcpMessageThread.interrupt();
        return disConnect();
    }

    public boolean isActive() {
        // True only when the caller is running on the reading thread, such as handler code called
        // from runMSC.
        return Thread.currentThread().getId() == tcpThread.getId();
    }

    /**
     * Byte total of the current burst of sets and a running message count, both updated only by
     * the reading thread.
     */
    long sizeOfbytesREad = 0L;
    int noOfMessages = 0;

    /**
     * Continually read the input stream and treat the KLV sets coming in
     */
    private void runMSC() {

        // Retries every second until connected or until closeDown is set.
        while (!isConnected() && !closeDown) {
            connect();
            if (!isConnected()) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("Interrupted while waiting to re-connect", ex);
                }
            }
        }
        
        // Reached without a connection only when shutdown began during the retry loop.
        if (!isConnected()) {
            return;
        }
        KLVReadSet newSet = null;
        // Per-connection state is reset before the first set from the new link is read.
        BlockUpdateControl.getInstance().reset();
        TemplateManager.getTemplateManager().resetNonMCSTemplatesBeenAdded();
        try {


            InputStream inputStream = tcpConnection.get().getInputStream();
            while (isConnected() && !closeDown) {

                // Blocks until a whole set has been read from the stream.
                newSet = klvSetFactory.createKLVSet(inputStream);

                MCStatusMonitor.getInstance().processKeySet(newSet);
                // Example: sets of 100 and 50 bytes arrive back to back, then input goes idle. The
                // total becomes 100 and then 150, and the next set after the idle gap starts again
                // from 0.
                if (!mcsActive) {
                    sizeOfbytesREad = 0;
                }    //should only be reset after a blocks of messages has being processed

                mcsActive = inputStream.available() > 0;  //not very accurate
                sizeOfbytesREad += newSet.getLength();
                noOfMessages++;
                // The handler runs on this reading thread, so a slow handler delays the next read.
                newSet.processDeskCommand(msgHandler);
            }
        } catch (Throwable thr) {
            // Any throwable, including a socket closed by startConnection, ends this session and
            // returns control to run().
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("Error reading incoming data " + ((newSet == null) ? "" : newSet.getKey()), thr);
            klvSetFactory.displayQueue(true);
            // The UID is cleared only if the link had been up, so a repeat of the same "host-UID"
            // reconnects instead of being ignored.
            if (connectionOK.get()) {
                hostUid.getAndSet(BigInteger.ZERO);
            }
            connectionOK.getAndSet(false);
            disConnect();
        }

    }

    @Override
    public void run() {

        while (!closeDown) {
            try {
                // Each TRUE taken runs one session; a FALSE ends the inner loop and the outer loop
                // waits again. Interruption is logged and waiting resumes unless closeDown is set.
                while (wakeupQueue.take()) {
                    runMSC();
                    MCStatusMonitor.getInstance().setSocketConnected(false, MASTER_CONTROLLER_ADDRESS.get());
                    WelveviaLogger.getLogger(LoggingCategory.PANEL_COMMUNICATIONS).debug("\n\n****\n\n Waiting for guardian message \n\n******");
                }
            } catch (InterruptedException e) {
                WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("Interrupted while waiting to reconnect", e);
            }
        }
        // The new Exception only records the stack trace of the shutdown in the log.
        WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("MASTER CONTROLLER  IS SHUTTING DOWN", new Exception());
    }

    public boolean isMcsActive() {
        return mcsActive;
    }

    public void sendMessageToMCS(WriteableDeskCommand writeableDeskCommand) {
        try {
            // Commands are wrapped as KLV sets and queued, not written here; an IOException while
            // building the set is logged and the command is dropped.
            KLVDeskCommandWriteSet deskCommandWriteSet = new KLVDeskCommandWriteSet(writeableDeskCommand);
            deskCommandWriteSet.getKeyLength();
            sendWriteSet(deskCommandWriteSet);
        } catch (IOException ex) {
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("Error sending Desk command " + writeableDeskCommand, ex);
            WelveviaLogger.getLogger(LoggingCategory.KLV_MESSAGES).error("Error sending Desk command " + writeableDeskCommand, ex);
        }

    }

    public void sendMessageToMCS(PanelControlEvent panelControlEvent) {
        try {
            sendWriteSet(new KLVPanelEventWriteSet(panelControlEvent));
        } catch (IOException ex) {
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("Error sending Panel Control Event " + panelControlEvent, ex);
        }
    }

    private void sendWriteSet(KLVWriteSet writeSet) throws IOException {

        msgToMSCQueue.offer(writeSet, true);
    }


    public void printDetails() {
    }

    /**
     * Sends the outgoing queue so that callers of sendMessageToMCS never block on the socket.
     */
    private class JavaToMcsMsgThread extends Thread {


        public JavaToMcsMsgThread(String name) {
            super(name);
            setPriority(Thread.NORM_PRIORITY);
        }

        private void runMsgThread() {
            try {
                // Takes everything queued in one batch; if one message throws, the rest of that
                // batch is not sent and the error is logged.
                Collection<KLVWriteSet> messages = msgToMSCQueue.retrieveAll();  //will block waiting for element


                for (KLVWriteSet msg : messages) {
                    sendMcsWriteSet(msg);
                }
            } catch (Throwable ex) {
                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Comms error", ex);
            }
        }

        private void sendMcsWriteSet(KLVWriteSet writeSet) throws IOException {
            // While disconnected, the set is logged and discarded, not re-queued.
            if ((tcpConnection.get() != null) && isConnected()) {
                // A new buffered wrapper over the socket stream for each set; the flush pushes the
                // whole set out before the next one is written.
                BufferedOutputStream outStream = new BufferedOutputStream(tcpConnection.get().getOutputStream());
                writeSet.writeSet(outStream);
                outStream.flush();
            } else {
                WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("Not connected to send the packet ");
            }
        }

        public void run() {

            // Repeats batch sending until shutdown.
            while (!closeDown) {
                runMsgThread();
            }
        }
    }

}
