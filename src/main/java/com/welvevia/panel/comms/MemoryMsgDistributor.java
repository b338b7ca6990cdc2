/*
 * Queues display and data-change events from the memory master-controller link and dispatches them
 * on one worker thread. initComms stores the panel location, creates a MasterControllerLayer on
 * the memory TCP port with a configurable buffer size, starts it, and starts the thread that runs
 * run(). The process* methods only enqueue, so the caller's thread never runs listener code. The
 * worker sends response and mark-closed keyed data to the system status model, other data changes
 * to listeners looked up in ADVPanelListener, and memory desk commands to the registered
 * DisplayEventListeners. Connection and send calls have no effect until initComms has run.
 */
package com.welvevia.panel.comms;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.PanelADVKeys;
import com.welvevia.panel.audiopack.model.AudioPackDisplayModel;
import com.welvevia.panel.comms.KLV.deskcommands.DMSystemStatusSendCmd;
import com.welvevia.panel.comms.KLV.deskcommands.MCPanelJoinedGroupCmd;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.panel.comms.status.MCStatusMonitor;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.event.DataChangeListener;
import com.welvevia.panel.event.DisplayEventListener;
import com.welvevia.panel.event.DisplayUpdateEvent;
import com.welvevia.panel.event.MemoryDeskCommandEvent;
import com.welvevia.panel.event.TemplateSelectionEvent;
import com.welvevia.systemstatus.SystemStatusConstants;
import com.welvevia.systemstatus.SystemStatusEntryFilter;
import com.welvevia.systemstatus.SystemStatusManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Distributes incoming messages.
 * <p/>
 */
public final class MemoryMsgDistributor implements IncomingMsgHandler, Runnable {
    /**
     * Unbounded queue shared between the enqueuing process* methods and the worker thread; add
     * never blocks, and take in run blocks while the queue is empty.
     */
    private final BlockingQueue<DisplayUpdateEvent> msgQueue = new LinkedBlockingQueue<DisplayUpdateEvent>();
    /**
     * Per-key data-change listeners; in this class only the removeListener overloads change it,
     * and getListenerMapSize reports how many keys it holds.
     */
    private final Map<ADVKey, List<DataChangeListener>> listenerMap =
            Collections.synchronizedMap(new HashMap<ADVKey, List<DataChangeListener>>());
    /**
     * Guarded by synchronizing on the list itself in addListener, removeListener and
     * fireMemoryDeskCommandEvent.
     */
    private final List<DisplayEventListener> displayEventListeners = new ArrayList<DisplayEventListener>();

    private MasterControllerLayer memoryLayer;
    /**
     * Created lazily by getInstance on its first call.
     */
    private static MemoryMsgDistributor instance = null;
    /**
     * Data changes keyed with either of these two keys go to the system status model instead of
     * the per-key listeners; see processMsg.
     */
    private static final ADVKey responseKey = new ADVKey(ADVBaseKey.ADVAwacsResponse);
    private static final ADVKey closedKey = new ADVKey(ADVBaseKey.ADVAwacsMarkClosed);
    private PanelLocation location;

    /**
     * Read once at class load from the BufferSize system property, default 30000000, and passed to
     * the MasterControllerLayer; a non-numeric value makes Integer.valueOf throw and class
     * initialization fail.
     */
    private static final int DAFT_BUFFER_SIZE = Integer.valueOf(System.getProperty("BufferSize", "30000000"));

    /**
     * Singleton pattern.
     * <p/>
     */
    private MemoryMsgDistributor() {

    }

    public static MemoryMsgDistributor getInstance() {
        if (instance == null) {
            instance = new MemoryMsgDistributor();
        }
        return instance;
    }

    @Override
    public MsgHandlerType getMsgHandlerType() {
        return MsgHandlerType.MEMORY;
    }

    public int getListenerMapSize() {
        return listenerMap.size();
    }

    /**
     * memoryLayer is null until initComms runs, so before that this does nothing.
     */
    public void shutDownConnection() {
        if (memoryLayer != null) {
            memoryLayer.shutDownConnection();
        }
    }

    /**
     * Does nothing before initComms, because memoryLayer is still null.
     */
    @Override
    public void startConnection(String mcsIPAddress) {
        if (memoryLayer != null) {
            memoryLayer.startConnection(mcsIPAddress);
        }
    }

    @Override
    public PanelLocation getPanelLocation() {
        return location;
    }

    @Override
    public void disConnected() {
        // Reports a lost connection as a system status error: the entry is stamped with the
        // current time, logged, wrapped in a DMSystemStatusSendCmd and queued under the response
        // key, so the worker's processMsg hands it to SystemStatusManager like any incoming
        // response.
        SystemStatusEntryFilter entry = new SystemStatusEntryFilter();
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String now = sdf.format(cal.getTime());


        entry.setMDateRaised(now);
        entry.setMDetailedDescription("There was a problem with the connection to the System Status monitoring system");
        entry.setMErrorId(SystemStatusConstants.SystemStatusError.NO_ERROR);
        entry.setMMessageId(SystemStatusConstants.SystemStatusMessageType.ERROR);
        entry.setMOpen(false);
        entry.setMDateClosed("");
        entry.setMSentToPC(true);
        entry.setMSource("Console PC");
        entry.setMSummary("Error connecting to System Status monitor");


        entry.logEntry();

        DMSystemStatusSendCmd systemStatusCmd = new DMSystemStatusSendCmd();
        ArrayList<SystemStatusEntryFilter> entryList = new ArrayList<SystemStatusEntryFilter>();
        entryList.add(entry);
        systemStatusCmd.setEntries(entryList);

        // The response key makes processMsg take the SystemStatusManager branch; the extended data
        // is null.
        AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVAwacsResponse), systemStatusCmd, null);
        processAudioDisplayDataChangeEvent(dataChange);
    }

    /**
     * Must run before the connection methods or sendDeskCommand do anything; each call creates a
     * new layer and starts another worker thread that takes from the same queue.
     */
    public void initComms(PanelLocation l) {
        System.out.println(".initComms()  PanelLocation " + l);
        location = l;

        memoryLayer = new MasterControllerLayer(l, this, MasterControllerLayer.MEMORY_TCP_PORT, DAFT_BUFFER_SIZE);
        //start the master control thread
        memoryLayer.startCommunications();
        Thread t = new Thread(this);
        t.setName("MemoryMsgDistributor");
        t.start();
    }

    @Override
    public void processAudioDisplayDataChangeEvent(AudioDisplayDataChangeEvent e) {
        // Only enqueues; the worker thread started by initComms does the dispatch later, in
        // arrival order.
        msgQueue.add(e);
    }

    @Override
    public void processTemplateSelectionEvent(TemplateSelectionEvent e) {
        // Enqueued, but processMsg has no branch for template selections, so the worker takes them
        // off the queue without further effect.
        msgQueue.add(e);
    }

    @Override
    public void processMemoryDeskCommandEvent(MemoryDeskCommandEvent e) {
        msgQueue.add(e);
    }

    @Override
    public void processDisplayUpdatedEvent(DisplayUpdateEvent e) {
        msgQueue.add(e);
    }

    /**
     * Commands are dropped silently before initComms has created memoryLayer.
     */
    @Override
    public void sendDeskCommand(WriteableDeskCommand command) {
        if (memoryLayer != null) {
            // The trace entry carries a new Exception only so the log records the calling stack.
            if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isTraceEnabled()) {
                WelveviaLogger.getLogger(LoggingCategory.MEMORIES).trace("MDatamanageDemon sendDeskCommand " +
                        command.getClass().getName(), new Exception());
            }
            memoryLayer.sendMessageToMCS(command);

            // A joined-group command is reported to MCStatusMonitor after it has been handed to
            // the layer.
            if (command instanceof MCPanelJoinedGroupCmd) {
                MCStatusMonitor.getInstance().setPanelJoined(true);
                if (!AudioPackDisplayModel.getInstance().hasAudioPackBeenLoaded()) {
                }
            }

        }
    }

    @Override
    public void run() {

        // Loops forever: an interrupt or any Throwable from a single event is logged and the next
        // take follows, so one failing listener does not end dispatch.
        while (true) {
            try {
                DisplayUpdateEvent msg = msgQueue.take();
                processMsg(msg);
            } catch (InterruptedException e) {
                WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("WOULD'V Stopped listening to network " +
                        "messages", e);
            } catch (Throwable ex) {
                WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("WOULD'VE Stopped listening to network " +
                        "messages", ex);
            }
        }
    }

    /**
     * Construct the listener list for this msg, and send out the event.
     *
     * @param msg the msg to process.
     */
    private void processMsg(DisplayUpdateEvent msg) {
        if (msg instanceof AudioDisplayDataChangeEvent) {
            AudioDisplayDataChangeEvent audioDataMsg = (AudioDisplayDataChangeEvent) msg;
            ADVKey key = audioDataMsg.getEncKey();
            // Example: the command queued by disConnected arrives under responseKey and goes to
            // SystemStatusManager; exceptions from that model are logged here, and per-key
            // listeners are never tried for these two keys.
            if (responseKey.equals(key) || closedKey.equals(key)) {
                try {
                    SystemStatusManager.getModel().dataChange(audioDataMsg);
                } catch (Exception e) {
                    WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("error thrown ", e);
                }
            } else {
                // Copies the listeners for the key into a local list; a null result from
                // ADVPanelListener counts as no listeners.
                List<DataChangeListener> listeners = new ArrayList<DataChangeListener>();
                Collection newKeys = ADVPanelListener.getInstance().getADVListeners(key);
                if (newKeys != null) {
                    listeners.addAll(newKeys);
                }
                if (listeners != null && !listeners.isEmpty()) {
                    WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).info("listeners were found for key " + key);
                    for (DataChangeListener object : listeners) {
                        // Listeners run one after another on the worker thread; an exception from
                        // one skips the rest for this event and is logged in run.
                        object.dataChange(audioDataMsg);
                    }
                } else {
                    WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).info("no listeners for " + key);
                }
            }
        } else if (msg instanceof MemoryDeskCommandEvent) {
            fireMemoryDeskCommandEvent((MemoryDeskCommandEvent) msg);
        }
    }

    /**
     * Send the supplied event to all the receipients.
     *
     * @param event the event to send out.
     */
    public void fireTemplateChangeEvent(TemplateSelectionEvent event) {
    }

    /**
     * Send the supplied event to all the receipients.
     *
     * @param event the event to send out.
     */
    private void fireMemoryDeskCommandEvent(MemoryDeskCommandEvent event) {
        // Listeners are called while the list's lock is held, so addListener or removeListener on
        // another thread waits until this loop ends.
        synchronized (displayEventListeners) {
            for (DisplayEventListener displayEventListener : displayEventListeners) {
                displayEventListener.processMemoryDeskCommandEvent(event);
            }
        }
    }

    /**
     * Allows you to register an DisplayEventListener to be notified of executed instructions.
     *
     * @param listener the object who wants to listen in to the executed instruction
     */
    @Override
    public void addListener(DisplayEventListener listener) {
        synchronized (displayEventListeners) {
            // Duplicates are ignored, so a listener receives each memory desk command once.
            if (!displayEventListeners.contains(listener)) {
                displayEventListeners.add(listener);
            }
        }
    }

    /**
     * Allows you to remove an DisplayEventListener from been notified of executed instructions.
     *
     * @param listener the object that doesn't want to listen in to the executed instruction anymore
     */
    @Override
    public void removeListener(DisplayEventListener listener) {
        synchronized (displayEventListeners) {
            displayEventListeners.remove(listener);
        }
    }

    /**
     * Removes the listener from each key's list in turn through the single-key overload.
     */
    public void removeListener(Collection<ADVKey> advKeys, DataChangeListener eventListener) {
        for (ADVKey advKey : advKeys) {
            removeListener(advKey, eventListener);
        }
    }

    /**
     * The DataChangeListener requesting removal from the listener list of the given ADVKey.
     *
     * @param advKey        the key to remove the listener from.
     * @param eventListener the listener to remove from the list.
     */
    public void removeListener(ADVKey advKey, DataChangeListener eventListener) {
        // Unknown keys are ignored; a key whose list becomes empty is removed, so
        // getListenerMapSize counts only keys that still have listeners.
        if (listenerMap.containsKey(advKey)) {
            List<DataChangeListener> listenerList = listenerMap.get(advKey);
            listenerList.remove(eventListener);
            if (listenerList.size() == 0) {
                listenerMap.remove(advKey);
            }
        }
    }

    @Override
    public void processPostTemplateLoaded() {
        // Do nothing here

    }

    public List<PanelADVKeys> getADVPanelKeys(int panid) {
        return null;
    }

    public void refresh() {
        // Nothing going here

    }


}
