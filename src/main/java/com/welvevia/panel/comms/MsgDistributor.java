/*
 * Routes surface events between the MCS link and the panel display on a dedicated high-priority
 * thread. The single instance is built and its thread started when the class loads, and initComms
 * or startCommunications must create the MasterControllerLayer on the MCS port before events are
 * enqueued or commands sent, since those paths use it without a null check. Data changes, template
 * selections and display updates are offered to a bounded MCSArrayBlockingQueue that run drains in
 * batches, sending data changes to listeners found in ADVPanelListener and template events to the
 * registered DisplayEventListeners. Memory desk commands skip the queue, and outgoing desk
 * commands and control presses go straight to the layer on the caller's thread.
 */
package com.welvevia.panel.comms;

import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVBlockUpdate;
import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.common.gui.Distributor;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.BlockUpdateControl;
import com.welvevia.panel.DeskControlId;
import com.welvevia.panel.JSurfaceConfig;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.audiopack.model.AudioPackDisplayModel;
import com.welvevia.panel.comms.KLV.deskcommands.MCADVPanelMapChangeCmd;
import com.welvevia.panel.comms.KLV.deskcommands.MCPanelJoinedGroupCmd;
import com.welvevia.panel.comms.KLV.deskcommands.PanelUseTemplatesCmd;
import com.welvevia.panel.comms.KLV.deskcommands.TemplateUpdateCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.panel.comms.panelcontrolevents.ControlPressEvent;
import com.welvevia.panel.comms.panelcontrolevents.NiosOledCmd;
import com.welvevia.panel.comms.panelcontrolevents.NiosTemplateMessageFactory;
import com.welvevia.panel.comms.status.MCStatusMonitor;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.event.DataChangeListener;
import com.welvevia.panel.event.DisplayEventListener;
import com.welvevia.panel.event.DisplayUpdateEvent;
import com.welvevia.panel.event.MemoryDeskCommandEvent;
import com.welvevia.panel.event.TemplateSelectionEvent;
import com.welvevia.panel.gui.PanelPaint;
import com.welvevia.util.MCSArrayBlockingQueue;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MsgDistributor extends Thread implements IncomingMsgHandler, Distributor {
    /**
     * Copy-on-write, so each loop over it works on a snapshot and listeners may register or
     * unregister from other threads while events are delivered.
     */
    private final List<DisplayEventListener> displayEventListeners = new CopyOnWriteArrayList<DisplayEventListener>();
    private MasterControllerLayer mcsLayer;
    /**
     * Created eagerly, so the worker thread is already running before any initComms call.
     */
    private static MsgDistributor instance = new MsgDistributor();
    /**
     * Bounded to 10000 events; the 150 and 1000 size checks below decide when a waiting drain is
     * forced.
     */
    private final MCSArrayBlockingQueue<DisplayUpdateEvent> msgQueue = new MCSArrayBlockingQueue<DisplayUpdateEvent>(
            10000, true);
    private PanelLocation location;

    /**
     * Buffer size handed to the MCS MasterControllerLayer, fixed in code rather than read from a
     * system property.
     */
    private static final int DAFT_BUFFER_SIZE = 3000000;

    private MsgDistributor() {
        super("MsgDistributorThread");
        // NORM_PRIORITY + 3 gives priority 8 on Java's 1 to 10 scale.
        setPriority(Thread.NORM_PRIORITY + 3);
        // Starts run() from the constructor; run then waits in retrieveAll until events arrive.
        start();
    }

    public static MsgDistributor getInstance() {
        return instance;
    }

    @Override
    public MsgHandlerType getMsgHandlerType() {
        return MsgHandlerType.SURFACE;
    }

    public void shutDownConnection() {
        if (mcsLayer != null) {
            mcsLayer.shutDownConnection();
        }
    }

    @Override
    public PanelLocation getPanelLocation() {
        return location;
    }

    public void initComms(PanelLocation location) {
        this.location = location;
        mcsLayer = new MasterControllerLayer(location, this, MasterControllerLayer.MCS_TCP_PORT, DAFT_BUFFER_SIZE);
    }

    /**
     * Creates the layer only on first use; a later call keeps the existing layer and ignores the
     * location it is given.
     */
    public void startCommunications(PanelLocation location) {
        if (mcsLayer == null) {
            initComms(location);
        }
        mcsLayer.startCommunications();
    }

    @Override
    public void startConnection(String mcsIPAddress) {
        if (mcsLayer != null) {
            mcsLayer.startConnection(mcsIPAddress);
        }
    }

    /**
     * Requires initComms first; disConnected uses this address in its log message.
     */
    public String getMcsAddress() {
        return mcsLayer.getMCSAddress();
    }

    public int getMessageQueueSize() {
        return msgQueue.size();
    }

    @Override
    public void disConnected() {
        WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("Time out connecting to the MCS " +
                getMcsAddress(), new Exception());
    }

    @Override
    public void processAudioDisplayDataChangeEvent(AudioDisplayDataChangeEvent event) {
        // When the panel type is dangly or painting is allowed, the queue's remove is called with
        // the event and whether the MCS is inactive, and in every case the event is then offered
        // as a normal display update.
        if (PanelType.isDangly(JSurfaceConfig.getConfigInstance().getPanelType()) || PanelPaint.getInstance().canPaint()) {
            msgQueue.remove(event, !mcsLayer.isMcsActive());
        }

        processDisplayUpdatedEvent(event);
    }

    @Override
    public void processTemplateSelectionEvent(TemplateSelectionEvent event) {
        //process template and force rendering too
        msgQueue.offer(event, false);
        // Forces a waiting drain when the MCS is not active or the queue holds more than 150
        // events: with the MCS active, the event that brings the size to 151 forces it and the one
        // that brings it to 150 does not.
        if (!mcsLayer.isMcsActive() || msgQueue.size() > 150) {
            msgQueue.forceNotify();
        }
    }

    @Override
    public void processDisplayUpdatedEvent(DisplayUpdateEvent event) {
        msgQueue.offer(event, false);
        if (!mcsLayer.isMcsActive() || msgQueue.size() > 150) {
            msgQueue.forceNotify();
        }
    }

    public void processAllTemplates() {
        // Same forcing rule with a threshold of 1000 queued events; nothing is enqueued here.
        if (!mcsLayer.isMcsActive() || msgQueue.size() > 1000) {
            msgQueue.forceNotify();
        }
    }

    @Override
    public void processMemoryDeskCommandEvent(MemoryDeskCommandEvent event) {
        // Memory desk commands bypass the queue and reach listeners synchronously on the caller's
        // thread.
        processMsg(event);
    }

    @Override
    public void run() {
        while (true) {
            try {
                //if nothing in the queue this will block
                Collection<DisplayUpdateEvent> drained = msgQueue.retrieveAll();
                long time = System.currentTimeMillis();
                Collection<AudioDisplayDataChangeEvent> drainedBlock =
                        new ArrayDeque<AudioDisplayDataChangeEvent>(50);
                // draining messages
                for (DisplayUpdateEvent msg : drained) {
                    // Set for data changes whose ADVBlockUpdate reports isBlockUpdate false; those
                    // are held back until the end of the batch, while every other event is
                    // processed in arrival order.
                    boolean igNoreProcess = false;
                    if (msg instanceof AudioDisplayDataChangeEvent) {
                        AudioDisplayDataChangeEvent audioDataMsg = (AudioDisplayDataChangeEvent) msg;
                        if (audioDataMsg.getData() instanceof ADVBlockUpdate) {
                            ADVBlockUpdate blockData = (ADVBlockUpdate) audioDataMsg.getData();
                            igNoreProcess = !blockData.isBlockUpdate();
                        }
                        if (igNoreProcess) {
                            drainedBlock.add(audioDataMsg);
                        }
                    }
                    if (!igNoreProcess) {
                        processMsg(msg);
                    }
                }

                //process the deferred block updates, actionable only when the queue is empty
                for (AudioDisplayDataChangeEvent msg : drainedBlock) {
                    ADVBlockUpdate blockData = (ADVBlockUpdate) msg.getData();
                    int sizeoflist = getMessageQueueSize();
                    // Checked again for each held-back event: with two held back, both are marked
                    // actionable if the queue is still empty when each is reached, but both get
                    // false if new events arrived while the batch ran.
                    blockData.setBlockUpdateActionable(sizeoflist == 0);
                    processMsg(msg);
                }

            } catch (InterruptedException e) {
                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Blocking queue has been interupted", e);
            } catch (Throwable e) {
                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).
                        error("Throwable has been caught in msg distibuter", e);
            }
        }
    }

    @Override
    public void processPostTemplateLoaded() {
        List<DisplayEventListener> copydisplayEventListeners = new ArrayList<DisplayEventListener>(displayEventListeners.size());
        copydisplayEventListeners.addAll(displayEventListeners);
        for (DisplayEventListener displayEventListener : copydisplayEventListeners) {
            displayEventListener.processPostTemplateLoaded();
        }
    }

    public void createImageFile() {
        for (DisplayEventListener displayEventListener : displayEventListeners) {
            displayEventListener.createImageFile();
        }
    }

    @Override
    public void sendDeskCommand(WriteableDeskCommand writableDeskCommand) {
        // Sends first, so any follow-up below goes out after the join command itself.
        mcsLayer.sendMessageToMCS(writableDeskCommand);
        if (writableDeskCommand instanceof MCPanelJoinedGroupCmd) {
            MCStatusMonitor.getInstance().setPanelJoined(true);
            if (!AudioPackDisplayModel.getInstance().hasAudioPackBeenLoaded()) {
                // On a join with no audio pack loaded, activates the pack and registers its ADV
                // keys in a REPLACE map of panel 0, section 0; the nested sendDeskCommand sends
                // that map and, as it is not a join command, does not recurse further.
                AudioPackDisplayModel.getInstance().activate();
                Map<Integer, Map<Integer, Collection<ADVKey>>> panelMap = new HashMap<Integer, Map<Integer,
                        Collection<ADVKey>>>();
                Map<Integer, Collection<ADVKey>> sectionMap = new HashMap<Integer, Collection<ADVKey>>();
                sectionMap.put(0, AudioPackDisplayModel.getInstance().getADVKeys());
                panelMap.put(0, sectionMap);
                try {
                    sendDeskCommand(new MCADVPanelMapChangeCmd(MCADVPanelMapChangeCmd.TEditModes.REPLACE, panelMap));
                } catch (IOException e) {
                    WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Issue REGISTERING AUdio Pack data nios", e);
                }
            }
        }


    }

    @Override
    public void sendControlPressEvent(DeskControlId id, int areaId, int ID, boolean pressed) {
        // The control press carries the layer's desk location together with the area, control id
        // and pressed state.
        mcsLayer.sendMessageToMCS(new ControlPressEvent(id, mcsLayer.getDeskLocation(), areaId, ID, pressed));
    }

    private void processMsg(DisplayUpdateEvent msg) {
        try {
            if (msg instanceof AudioDisplayDataChangeEvent) {
                AudioDisplayDataChangeEvent audioDataMsg = (AudioDisplayDataChangeEvent) msg;


                // Gathers the main listeners for the event key and, for path-tagged events, the
                // alternate listeners as well, then delivers the event to all of them.
                List<DataChangeListener> advs = new ArrayList<DataChangeListener>();

                //1st see if this message has listeners assigned to it.
                Collection<DataChangeListener> advsMainListners = ADVPanelListener.getInstance().getADVListeners(audioDataMsg.getEncKey());
                if (advsMainListners != null) {
                    advs.addAll(advsMainListners);
                }

                if (audioDataMsg.getExtendedData() instanceof PathId) {//has more than 1 key associated with it
                    // The event's own key is given the path id only for the alternate lookup and
                    // afterwards set to 16776960, so the key object held by the event is changed
                    // in place.
                    audioDataMsg.getEncKey().setPathId(((PathId) audioDataMsg.getExtendedData()).getID());
                    //2nd see if this message has listeners assigned to it.
                    Collection altList = ADVPanelListener.getInstance().getAlternateADVListeners(audioDataMsg.getEncKey());
                    if (altList != null) {
                        advs.addAll(altList);
                    }
                    audioDataMsg.getEncKey().setPathId(16776960);
                }

                if (advs.size() > 0) {
                    //If there are listners but will be weary if the next list is empty incase this is a update.
                    audioDataMsg.incrementBlockUpdate();
                    for (DataChangeListener object : advs) {
                        object.dataChange(audioDataMsg);
                    }
                }


            } else if (msg instanceof TemplateSelectionEvent) {
                fireTemplateChangeEvent((TemplateSelectionEvent) msg);
            } else if (msg instanceof MemoryDeskCommandEvent) {
                fireMemoryDeskCommandEvent((MemoryDeskCommandEvent) msg);
            } else if (msg instanceof TemplateUpdateCommand) {
                TemplateManager.getTemplateManager().markTemplatesLoading((TemplateUpdateCommand) msg);
            } else if (msg instanceof PanelUseTemplatesCmd) {
                TemplateManager.getTemplateManager().setupTemplates((PanelUseTemplatesCmd) msg);
            }
        } catch (Exception e) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("processMsg interrupted", e);
        } catch (Throwable thr) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("processMsg interrupted", thr);
        }
    }

    /**
     * Send the supplied event to all the receipients.
     *
     * @param event the event to send out.
     */
    public void fireTemplateChangeEvent(TemplateSelectionEvent event) {
        // Selections without a parsed template are dropped before any listener is called.
        if (event.getParsedTemplate() == null) {
            return;
        }
        List<DisplayEventListener> copyDisplayEventListeners = new ArrayList<DisplayEventListener>(displayEventListeners.size());
        copyDisplayEventListeners.addAll(displayEventListeners);
        for (DisplayEventListener displayEventListener : copyDisplayEventListeners) {
            String name = event.getParsedTemplate().getTemplateHeader().getTemplateName();
            // A template whose name starts with OFF disables block updates and allows painting;
            // this runs once per listener and not at all when no listener is registered.
            if (name.startsWith("OFF")) {
                BlockUpdateControl.getInstance().setDisabled(true);
                PanelPaint.getInstance().setCanPaint(true);

            }
            displayEventListener.processTemplateSelectionEvent(event);
        }
    }

    public void fireMemoryDeskCommandEvent(MemoryDeskCommandEvent event) {
        List<DisplayEventListener> copyDisplayEventListeners = new ArrayList<DisplayEventListener>(displayEventListeners.size());
        copyDisplayEventListeners.addAll(displayEventListeners);
        for (DisplayEventListener displayEventListener : copyDisplayEventListeners) {
            displayEventListener.processMemoryDeskCommandEvent(event);
        }
    }

    /**
     * Allows you to register an DisplayEventListener to be notified of executed instructions.
     *
     * @param listener the object who wants to listen in to the executed instruction
     */
    @Override
    public void addListener(DisplayEventListener listener) {
        // Duplicates are ignored, so each listener is called once per event.
        if (!displayEventListeners.contains(listener)) {
            displayEventListeners.add(listener);
        }
    }

    /**
     * Allows you to remove an DisplayEventListener from been notified of executed instructions.
     *
     * @param listener the object that doesn't want to listen in to the executed instruction anymore
     */
    @Override
    public void removeListener(DisplayEventListener listener) {
        displayEventListeners.remove(listener);
    }

    public void sendNiosTemplatePacket(List<NiosOledCmd> niosList) {
        try {
            // Exceptions from building or sending the Nios packet are logged here and never reach
            // the caller.
            NiosControllerLayer.getInstance().
                    sendMessageToNios(NiosTemplateMessageFactory.createNiosTemplateCmd(niosList));
        } catch (Exception e) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Issue with nios", e);
        }
    }

    public void printDetails() {
        if (mcsLayer != null) {
            mcsLayer.printDetails();
        } else {
            WelveviaLogger.getLogger(LoggingCategory.DIAGNOSTICS).debug("\n\n Mater Control Layer not initialise    --> \n");
        }
    }

    public void debugListener() {
        // Prints the layer details when the layer exists, then asks every registered listener to
        // report its own state.
        if (mcsLayer != null) {
            mcsLayer.printDetails();
        }
        for (DisplayEventListener displayEventListener : displayEventListeners) {
            displayEventListener.debugListener();
        }
    }

}
