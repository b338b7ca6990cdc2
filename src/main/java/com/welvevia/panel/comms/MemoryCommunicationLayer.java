/*
 * Keeps one TCP connection to a controller alive on a background thread, reads KLV sets from it
 * and turns each desk command into an event for an IncomingMsgHandler. The constructor starts the
 * thread at once, but no connection is tried until startConnection supplies a non-empty host.
 * Until then, and after any drop, the thread retries once per second. The address, uid,
 * connectionOK, closeDown and tcpConnection fields are shared between that thread and callers.
 * Outgoing commands either go over this socket through sendMessageToGuardian or are handed to the
 * MsgDistributor or MemoryMsgDistributor singletons.
 */
package com.welvevia.panel.comms;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.MemoryDeskCmd;
import com.welvevia.adv.datatypes.OptionsFilePathCmd;
import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.Level;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.KLV.KLVDeskCommandReadSet;
import com.welvevia.panel.comms.KLV.KLVDeskCommandWriteSet;
import com.welvevia.panel.comms.KLV.KLVReadSet;
import com.welvevia.panel.comms.KLV.KLVSetFactory;
import com.welvevia.panel.comms.KLV.KLVWriteSet;
import com.welvevia.panel.comms.KLV.deskcommands.DMSystemStatusMarkAsClosedCmd;
import com.welvevia.panel.comms.KLV.deskcommands.DMSystemStatusSendCmd;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.FileConflictResponse;
import com.welvevia.panel.comms.KLV.deskcommands.MCADVPanelMapChangeCmd;
import com.welvevia.panel.comms.KLV.deskcommands.MCMemResponseCmd;
import com.welvevia.panel.comms.KLV.deskcommands.PanelIdentitityCommand;
import com.welvevia.panel.comms.KLV.deskcommands.RequestType;
import com.welvevia.panel.comms.KLV.deskcommands.RestoreProgressResponse;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.event.MemoryDeskCommandEvent;
import com.welvevia.systemstatus.SystemStatusConstants;
import com.welvevia.systemstatus.SystemStatusEntryFilter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MemoryCommunicationLayer implements Runnable {

    /**
     * Read once when the class loads, from the "BufferSize" system property with a default of
     * 30000000 bytes. A non-numeric property makes Integer.valueOf throw, so class initialisation
     * fails and the class cannot be used.
     */
    private static final int DAFT_BUFFER_SIZE = Integer.valueOf(System.getProperty("BufferSize", "30000000"));
    /**
     * The receive side uses the same size as the send side. Both are also passed to the KLV set
     * factory.
     */
    private static final int RECEIVE_DAFT_BUFFER_SIZE = DAFT_BUFFER_SIZE;
    /**
     * Starts empty, so connect returns false without trying until startConnection stores a host.
     * It holds only the address part of the string passed to startConnection.
     */
    private AtomicReference<String> MASTER_CONTROLLER_ADDRESS = new AtomicReference<>(""); //this gets updated by startConnection
    /**
     * Starts at ONE, while startConnection uses ZERO when no uid is given. The address still
     * starts empty, so the first call with a real host never counts as a repeat.
     */
    private AtomicReference<BigInteger> hostUid = new AtomicReference<>(BigInteger.ONE);
    /**
     * Fixed port for the KLV protocol. Only the host part comes from startConnection.
     */
    private static final int KLV_TCP = 49155;
    //how long to wait for tcp connection before timing out
    private static final int TCP_CONNECTION_TIMEOUT = 1000;
    // Handler for messages from geurdian
    private final IncomingMsgHandler msgHandler;
    // The TCP connection
    private Socket tcpConnection;
    // Stores the location so we can send this info when asked for our identity
    private final PanelLocation deskLocation;
    // Is the TCP connection up and running?
    private AtomicBoolean connectionOK = new AtomicBoolean(false);
    // flag to close down connection
    private volatile boolean closeDown = false;
    // Our thread
    private final Thread tcpThread;
    // Set factory for converting TCP data to KLV objects
    private final KLVSetFactory klvSetFactory = new KLVSetFactory(true, RECEIVE_DAFT_BUFFER_SIZE, DAFT_BUFFER_SIZE);

    /**
     * Ensures that only one internal status message goes out per run of failed connection
     * attempts. It is set after the first failure and cleared on each successful connect. Only
     * connect touches it, and connect runs only on the TCP thread.
     */
    private boolean systemStatusMessageSent;

    /**
     * Creates a new communication layer and starts its TCP thread.
     *
     * @param location The users location.
     * @param msgHandler Handler for incomming messages.
     */
    public MemoryCommunicationLayer(final PanelLocation location, final IncomingMsgHandler msgHandler) {
        // Both final fields are assigned before the thread starts. Thread.start makes them visible
        // to run without further synchronisation.
        this.deskLocation = location;
        this.msgHandler = msgHandler;
        this.tcpThread = new Thread(this, "TCPProcessor");
        tcpThread.start();
        if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("Buffer Size = " + DAFT_BUFFER_SIZE);
        }
    }

    /**
     * Are we connected to guardian?
     *
     * @return True if connected.
     */
    public boolean isConnected() {
        // Reflects the shared flag rather than the socket state. The flag is cleared on read
        // errors and by startConnection, but not by shutDownConnection.
        return connectionOK.get();
    }

    /**
     * Connects to guardian.
     */
    private boolean connect() {
        // Returning false here makes the run loop sleep one second and try again. This is how the
        // thread waits for startConnection.
        if (MASTER_CONTROLLER_ADDRESS.get() == null || MASTER_CONTROLLER_ADDRESS.get().length() == 0) {
            return false;
        }
        try {
            // Every attempt raises the MEMORIES log category to DEBUG as a side effect.
            WelveviaLogger.setLogLevel(LoggingCategory.MEMORIES, Level.DEBUG);
            // A fresh socket is built on each attempt. The buffer sizes are set before connect
            // because, for a Socket, receive buffers above 64K only take effect if set before
            // connecting.
            tcpConnection = new Socket();
            tcpConnection.setReceiveBufferSize(RECEIVE_DAFT_BUFFER_SIZE);
            tcpConnection.setSendBufferSize(DAFT_BUFFER_SIZE);
            // Waits at most TCP_CONNECTION_TIMEOUT (1000 ms). A timeout surfaces as
            // SocketTimeoutException, an IOException, so it lands in the catch below.
            tcpConnection.connect(new InetSocketAddress(MASTER_CONTROLLER_ADDRESS.get(), KLV_TCP), TCP_CONNECTION_TIMEOUT);
            connectionOK.getAndSet(Boolean.TRUE);
            // Clearing the flag on success means the next outage will raise a fresh status
            // message.
            setSystemStatusMessageSent(false);

        } catch (final IOException ex) {

            // Only the first failure since the last success sends the message. For example, if the
            // controller is unreachable for ten seconds, about ten attempts fail, each logs an
            // error, but the handler gets one status entry.
            if (!wasSystemStatusMessageSent()) {
                sendInternalSystemStatusMsg();
                setSystemStatusMessageSent(true);
            }

            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("Time out connecting to the MCS " + MASTER_CONTROLLER_ADDRESS, ex);
        }
        // The result comes from the shared flag rather than a local, so run sees the same value
        // that isConnected reports.
        return connectionOK.get();
    }

    private void setSystemStatusMessageSent(boolean b) {
        this.systemStatusMessageSent = b;    
    }

    private boolean wasSystemStatusMessageSent() {
        return this.systemStatusMessageSent;
    }
    
    /**
     * Set the master address for connection later
     *
     * @param host
     */
    public void startConnection(String host) {

        WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("Starting connection");

        String[] hosts = host.split("-");
        BigInteger uid = BigInteger.ZERO;
        if (hosts.length > 1) {
            //second part is the uid of the controller
            uid = new BigInteger(hosts[1]);
        }

        //if the hosts are the same then don't re-establish the connection
        if (hosts[0].equalsIgnoreCase(MASTER_CONTROLLER_ADDRESS.get()) && uid.equals(hostUid.get())) {
            return;
        }

        // The new target is stored first so that, whether or not a connection exists now, the TCP
        // thread's next connect call uses it.
        MASTER_CONTROLLER_ADDRESS.getAndSet(hosts[0]);
        hostUid.getAndSet(uid);

        // Closing the socket makes the blocked read on the TCP thread fail. With the flag false,
        // that thread leaves its read loop and reconnects to the new address. If not connected,
        // the thread's retry loop simply picks up the new address on its next attempt.
        if (isConnected()) {
            disConnect();
            connectionOK.getAndSet(false);
        }
    }

    /**
     * Disconnect from guardian.
     */

    public boolean disConnect() {
        // Returns true when the socket closed or none existed yet, and false only when close
        // itself threw. The connection flag is left for the caller to clear.
        boolean disConnected = false;
        try {
            if (tcpConnection != null) {
                tcpConnection.close();
            }
            disConnected = true;
        } catch (final IOException ex) {
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).warn("Error disconnecting from the MCS", ex);
        }
        return disConnected;
    }

    /**
     * Getting the PanelLocation of this machine.
     *
     * @return A location ie Monitoring 1, Centre.
     */
    public PanelLocation getDeskLocation() {
        return deskLocation;
    }

    /**
     * closeDown is set before the socket closes, so the TCP thread, after its read fails, sees the
     * flag and exits instead of reconnecting. closeDown is volatile so the thread sees the change.
     */
    public boolean shutDownConnection() {
        closeDown = true;
        return disConnect();
    }

    @Override
    public void run() {
        // Each pass connects, reads until the connection is lost, then comes back here to
        // reconnect unless shutdown was requested.
        while (!closeDown) {
                // keep trying until connected
                while (!closeDown && !connect()) {
                    try {
                        Thread.sleep(1000);
                    } catch (final InterruptedException e) {
                        WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS)
                                .error("Interupted while waiting to re-connect", e);
                    }
                }
            // Covers shutdown requested while an attempt was succeeding, so the new socket is
            // closed instead of read.
            if (closeDown && isConnected()) {
                disConnect();
                connectionOK.getAndSet(false);
            }
            if (!closeDown && isConnected()) {
                try {
                    // Throws IOException if the socket was closed meanwhile. That is caught below
                    // and clears the flag.
                    final InputStream inputStream = tcpConnection.getInputStream();
                    while (isConnected() && !closeDown) {
                        try {
                            // Blocks until the factory has read a whole set from the stream. A
                            // null result is skipped and reading continues.
                            final KLVReadSet newSet = klvSetFactory.createKLVSet(inputStream);
                            if (newSet != null) {
                                switch (newSet.getKeyType()) {
                                    case KLV_COMMAND_SET:
                                        // Relies on the factory returning a KLVDeskCommandReadSet
                                        // for this key type. A ClassCastException would be caught
                                        // below and drop the connection.
                                        processCommandReadSet((KLVDeskCommandReadSet) newSet);
                                        break;
                                    case INVALID_TYPE:
                                        WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS)
                                            .warn("Invalid key type");
                                        break;
                                    default:
                                        WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS)
                                            .warn("Unknown key type " + newSet.getKeyType());
                                        break;
                                }
                            }
                        } catch (final Exception ex) {
                            // Socket.isConnected stays true after close, so this holds for any
                            // socket that ever connected. disConnect may therefore run a second
                            // time, which is harmless.
                            if (tcpConnection.isConnected()) {
                                disConnect();
                                connectionOK.getAndSet(false);
                            }
                            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS)
                                .error("General Error reading incomming data", ex);
                        }
                    }
                } catch (final IOException ioe) {
                    WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).warn("Error reading incomming data", ioe);
                    // Clearing the flag lets the outer loop reconnect.
                    connectionOK.getAndSet(false);
                }
            }
        }
    }


    /**
     * This is used to create a System Status message to tell the user that there is a problem with the connection 
     * to the System status monitoring system. It is handed to the message handler as an audio display data change.
     */
    private void sendInternalSystemStatusMsg() {

        // Create a new system status message regarding the error with the connection to the system status
        SystemStatusEntryFilter entry = new SystemStatusEntryFilter();

        // The timestamp uses day first and a 24-hour clock in the default time zone, matching the
        // "dd/MM/yyyy HH:mm:ss" pattern.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String now = sdf.format(cal.getTime());

        entry.setMDateRaised(now);

        entry.setMDetailedDescription("There was a problem with the connection to the System Status monitoring system");

        entry.setMErrorId(SystemStatusConstants.SystemStatusError.NO_ERROR);

        entry.setMMessageId(SystemStatusConstants.SystemStatusMessageType.ERROR);

        // The entry is built as already not open, with an empty closed date and marked as sent to
        // the PC.
        entry.setMOpen(false);

        entry.setMDateClosed("");

        entry.setMSentToPC(true);

        entry.setMSource("Console PC");

        entry.setMSummary("Error connecting to System Status monitor");
        
        // Log it as well as display on GUI.
        entry.logEntry();

        DMSystemStatusSendCmd systemStatusCmd = new DMSystemStatusSendCmd();

        ArrayList<SystemStatusEntryFilter> entryList = new ArrayList<SystemStatusEntryFilter>();

        entryList.add(entry);

        systemStatusCmd.setEntries(entryList);

        // Uses the same ADVAwacsResponse key and command type as a DM_SYSTEM_STATUS_SEND_CMD from
        // the controller. This lets the handler show the local error exactly like a remote status
        // entry.
        AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVAwacsResponse), systemStatusCmd, null);

        // Runs on the TCP thread from inside connect, so a slow handler delays the next reconnect
        // attempt.
        msgHandler.processAudioDisplayDataChangeEvent(dataChange);

    }



    /**
     * Runs on the TCP thread for each command set. Most cases check the command's runtime type and
     * forward it wrapped in a MemoryDeskCommandEvent. A command of the wrong type for its ID is
     * silently dropped, except in the two system status cases, which cast directly.
     */
    private void processCommandReadSet(final KLVDeskCommandReadSet commandSet) {
        final DeskCommand command = commandSet.getDeskCommand();
        WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).info("Received command " + command);

        switch (commandSet.getCommandID()) {
            case MC_SEND_MEMORIES:
                if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled()) {
                    WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("Memory Communication layer Received MC_SEND_MEMORIES");
                }
                if (command instanceof MemoryDeskCmd) {
                    MemoryDeskCmd memoryDeskCmd = (MemoryDeskCmd) command;
                    msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(memoryDeskCmd));
                    if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled()) {
                        WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("Memory Communication layer Received MC_SEND_MEMORIES  - " + memoryDeskCmd.getMemoryDeskCommandType());
                    }
                }
                break;

            case MC_SEND_OPTIONS:
                if (command instanceof MemoryDeskCmd) {
                    MemoryDeskCmd memoryDeskCmd = (MemoryDeskCmd) command;
                    // For REQUEST_OPTIONS_DATA, only an OptionsFilePathCmd is forwarded, and any
                    // other class with that type is dropped. All other request types are forwarded
                    // unchanged.
                    if (memoryDeskCmd.getMemoryDeskCommandType() == RequestType.REQUEST_OPTIONS_DATA) {
                        if (memoryDeskCmd instanceof OptionsFilePathCmd) {
                            OptionsFilePathCmd optionFilePathCmd = (OptionsFilePathCmd) memoryDeskCmd;
                            if (optionFilePathCmd.getStatus() == true) {
                                msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(memoryDeskCmd));
                                //send a response to the active panel
                            } else {
                                // The received command is changed in place to OPTIONS_ERROR. The
                                // next assignment still refers to the same object.
                                optionFilePathCmd.setRequestType(RequestType.OPTIONS_ERROR);
                                memoryDeskCmd = optionFilePathCmd;
                                msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(memoryDeskCmd));
                                //send the error message dialog to the active panel
                            }

                        }
                    } else { //all other types
                        msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(memoryDeskCmd));
                    }
                }
                break;

            case DM_BACKUP_SHOW_REQUEST_RESPONSE:
                if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled()) {
                    WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("Memory Communication layer Received DM_BACKUP_SHOW_REQUEST_RESPONSE");
                }
                if (command instanceof MemoryDeskCmd) {
                    MemoryDeskCmd memoryDeskCmd = (MemoryDeskCmd) command;
                    msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(memoryDeskCmd));
                    if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled()) {
                        WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("Memory Communication layer Received DM_BACKUP_SHOW_REQUEST_RESPONSE  - " + memoryDeskCmd);
                    }
                }
                break;

            case DM_SAVE_FILE_CMD:
                if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled()) {
                    WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("Memory Comunication layer Received DM_SEND_FILE");
                }
                if (command instanceof MemoryDeskCmd) {
                    MemoryDeskCmd memoryDeskCmd = (MemoryDeskCmd) command;
                    msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(memoryDeskCmd));
                    if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled()) {
                        WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("Memory Communication layer Received DM_SEND_FILE  - " + memoryDeskCmd);
                    }
                }
                break;

            case MC_MEM_RESPONSE:
                if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled()) {
                    WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("Memory Communication layer Received MC_MEM_RESPONSE");
                }
                if (command instanceof MCMemResponseCmd) {
                    MCMemResponseCmd mcMemResponseCmd = (MCMemResponseCmd) command;
                    // Only failed responses reach the handler, after their request type is set to
                    // ERROR. Successful ones are logged only by the "Received command" line above.
                    if (mcMemResponseCmd.getStatus().getValue() == false) {
                        mcMemResponseCmd.setRequestType(RequestType.ERROR);
                        msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(mcMemResponseCmd));
                        if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled()) {
                            WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("Memory Communication layer Received MC_MEM_RESPONSE  (MAKE ERROR RESPONSE)- " + mcMemResponseCmd);
                        }
                    }
                }
                break;

            case RESTORE_CONFLICTS:
                if (command instanceof FileConflictResponse) {
                    msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent((FileConflictResponse) command));
                }
                break;

            case RESTORE_PROGRESS:
                if (command instanceof RestoreProgressResponse) {
                    msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent((RestoreProgressResponse) command));
                }
                break;

            case IDENTITY:
                // Send a message to tell it who we are.
                WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).info("Sending " + deskLocation);
                // The identity reply goes through the memory message distributor, not this socket.
                sendMessageToDaemon(new PanelIdentitityCommand(deskLocation));
                break;
            // Recognised but deliberately ignored, so it does not reach the "Unknown" log in the
            // default case.
            case PANEL_INFO_BLOCK:
                break;
            case DM_SYSTEM_STATUS_SEND_CMD:

                // Cast without a type check. A mismatched command throws ClassCastException, which
                // the read loop catches, and the connection is dropped.
                DMSystemStatusSendCmd systemStatusCmd = (DMSystemStatusSendCmd) command;

                AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVAwacsResponse), systemStatusCmd, null);

                msgHandler.processAudioDisplayDataChangeEvent(dataChange);

                break;
            case DM_SYSTEM_STATUS_MARKED_AS_CLOSED_CMD:

                DMSystemStatusMarkAsClosedCmd systemStatusMarkedAsClosedCmd = (DMSystemStatusMarkAsClosedCmd) command;

                // Uses ADVAwacsMarkClosed rather than ADVAwacsResponse, so the handler can tell
                // closures apart from new entries.
                AudioDisplayDataChangeEvent statusClosedDataChange = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVAwacsMarkClosed), systemStatusMarkedAsClosedCmd, null);

                msgHandler.processAudioDisplayDataChangeEvent(statusClosedDataChange);

                break;
            default:
                // Unknown IDs are only logged. The connection stays up.
                WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).info("Unknown Desk command " + commandSet.getCommandID().toString());
                // Unkown command
        }
    }

    /**
     * Send a command to guardian.
     *
     * @param command Command to be sent.
     */
    public void sendMessageToGuardian(final WriteableDeskCommand command) {
        // Without a live connection the command is dropped with a warning, not queued. A write
        // failure is logged but does not clear connectionOK. Only the reading thread detects the
        // loss.
        if (tcpConnection != null && isConnected()) {
            try {
                sendWriteSet(new KLVDeskCommandWriteSet(command));
            } catch (final IOException ex) {
                WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS)
                        .error("Error sending Desk command " + command, ex);
            }

        } else {
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).warn("Not connected to send the packet");
        }
    }

    /**
     * Bypasses this socket entirely and hands the command to the MsgDistributor singleton.
     */
    public void sendMessageToMCS(final WriteableDeskCommand command) {
        MsgDistributor.getInstance().sendDeskCommand(command);
    }

    /**
     * Send a command via the memory message distributor.
     *
     * @param command Command to be sent.
     */
    public void sendMessageToDaemon(final WriteableDeskCommand command) {
        // Also bypasses this socket. The IDENTITY reply above travels this way.
        MemoryMsgDistributor.getInstance().sendDeskCommand(command);
    }

    /**
     * Writes a KLV set to guardian over the TCP connection.
     *
     * @param set KLV set to send.
     * @throws IOException Thrown if the destination is not reachable.
     */
    private void sendWriteSet(final KLVWriteSet set) throws IOException {
        WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS)
                .debug("sending to guardian Controller -->" + set.getKeyLength() + " " + set.getClass().getName());
        // The socket's stream is fetched on each call. The flush ensures the whole set leaves the
        // buffer before the method returns.
        OutputStream stream = tcpConnection.getOutputStream();
        set.writeSet(stream);
        stream.flush();
    }

    /**
     * Wraps the panel map in an ADD edit command and sends it on the MCS path. The IOException
     * caught here comes from building the command, and in that case nothing is sent.
     */
    public void addKeys(Map<Integer, Map<Integer, Collection<ADVKey>>> panelMap) {
        try {
            sendMessageToMCS(new MCADVPanelMapChangeCmd(MCADVPanelMapChangeCmd.TEditModes.ADD, panelMap));
        } catch (IOException ex) {
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("Error adding ADVKeys to send ", ex);
        }
    }
}
