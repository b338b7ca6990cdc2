/*
 * Keeps a single shared instance that relays what arrives from the guardian to the rest of the
 * panel. The constructor uses the non-dangly layer and the MCSAddress system property is unset, so
 * a background thread sends wake messages to the guardian every 200 ms. When startConnection
 * receives the MCS address and UID, it joins them into one "host-UID" string and passes it to
 * every registered IncomingMsgHandler. It then sets a flag that stops the wake loop and makes
 * later registrants connect as soon as they are added. guardianPanelIdCommand starts the Nios
 * connection and forwards the panel id to the display listeners.
 */
package com.welvevia.panel.comms;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.GuardianMcsConnectStratergyCmd;
import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.event.DisplayEventListener;
import com.welvevia.panel.event.DisplayUpdateEvent;
import com.welvevia.panel.event.GuardianPanelIdEvent;
import com.welvevia.panel.event.MemoryDeskCommandEvent;
import com.welvevia.panel.event.TemplateSelectionEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>Distributes the information received from the guardian.</p>
 *
 * <p>Until a connect command arrives the guardian is repeatedly sent a wake up message. Once the MCS address
 * is received it is passed, with the UID, to all registered comms handlers so they can connect to the MCS.</p>
 *
 * <p>When the guardian panel id arrives the Nios layer is connected and the panel id is passed on
 * to the display listeners.</p>
 */
public final class GuardianDistributor implements IncomingMsgHandler {

    /**
     * Copy-on-write, so the loop in guardianPanelIdCommand can run while listeners are added or
     * removed on other threads.
     */
    private final List<DisplayEventListener> displayEventListeners = new CopyOnWriteArrayList<DisplayEventListener>();

    /**
     * Handlers that receive the combined "host-UID" string built in startConnection.
     */
    private final List<IncomingMsgHandler> commsHandlers = new CopyOnWriteArrayList<IncomingMsgHandler>();

    /**
     * Set by startConnection and read by the wake thread, which is why it is atomic; once true,
     * addIncomingMsgHandler hands the stored address to new handlers straight away.
     */
    private AtomicBoolean hasRecievedAWakeUpCall = new AtomicBoolean(false);

    private String mcsAddress = "";

    /**
     * Host and UID joined by "-": host "mcs1" with UID 7 gives "mcs1-7", which
     * MasterControllerLayer.startConnection splits apart again.
     */
    private String mcsConnectAddress = "";

    private GaurdianCommunicationLayer guardianLayer;

    private static GuardianDistributor instance;

    private boolean initalised = false;

    /**
     * Only the non-dangly branch starts the wake-up sequence.
     */
    private GuardianDistributor(boolean useDangly) {
        if (useDangly) {
            guardianLayer = new DanglyGuardianComminuationLayer(this);
        } else {
            guardianLayer = new GaurdianCommunicationLayer(this);
            wakeupGuardian();
        }


    }

    public static GuardianDistributor getInstance() {
        return getInstance(false);
    }

    /**
     * Synchronized so that concurrent first calls create one instance; useDangly only has an
     * effect on the call that creates it, and later calls return that instance whatever flag they
     * pass.
     */
    public static synchronized GuardianDistributor getInstance(boolean useDangly) {
        if (instance == null) {
            instance = new GuardianDistributor(useDangly);
        }
        return instance;
    }

    protected void wakeupGuardian() {
        // Setting the MCSAddress system property suppresses the wake thread entirely.
        String mcsAddressSetting = System.getProperty("MCSAddress");
        if (mcsAddressSetting == null) {
            new GuardianIssueCommandteThread().start();
        }

    }

    public void addIncomingMsgHandler(IncomingMsgHandler msgHandler) {
        // A handler already in the list is not added twice, but it is still given the address
        // below if the connect command has arrived.
        if (!commsHandlers.contains(msgHandler)) {
            commsHandlers.add(msgHandler);
        }
        // Handlers registered after the connect command would otherwise never see it, so they get
        // the stored combined address here.
        if (hasRecievedAWakeUpCall.get() && mcsAddress != null) {
            msgHandler.startConnection(mcsConnectAddress);
        }
    }


    public String getNiosAddress() {
        return guardianLayer.getNiosAddress();


    }

    private class GuardianIssueCommandteThread extends Thread {
        public GuardianIssueCommandteThread() {

        }

        public void run() {
            // The flag is checked once per cycle, so up to one more wake message can be sent after
            // the connect command arrives.
            while (!hasRecievedAWakeUpCall.get()) {
                try {
                    guardianLayer.setWakeMessage();
                    Thread.sleep(200);
                } catch (Exception e) {
                    // report the failure once, not on every retry
                    if (guardianLayer.getReportHeartBeatError()) {
                        WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("GUARDIAN LAYER failed to send wake up call", e);
                        guardianLayer.setReportheartbeatError(false);
                    }


                }


            }
        }
    }

    @Override
    public MsgHandlerType getMsgHandlerType() {
        return null;
    }

    /**
     * Builds the combined address and notifies all handlers before setting the flag that ends the
     * wake loop.
     */
    public void startConnection(GuardianMcsConnectStratergyCmd connectEventPanel) {
        mcsAddress = connectEventPanel.getAddress();
        if (WelveviaLogger.getLogger(LoggingCategory.PANEL_COMMUNICATIONS).isTraceEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.PANEL_COMMUNICATIONS).trace(" send mcs connect   - " + mcsAddress + " , UID -->" + connectEventPanel.getUID());
        }
        mcsConnectAddress = mcsAddress + "-" + connectEventPanel.getUID().getValue();
        for (IncomingMsgHandler type : commsHandlers) {
            type.startConnection(mcsConnectAddress);
        }
        hasRecievedAWakeUpCall.getAndSet(true);
    }

    /**
     * Connects the Nios layer and passes the guardian panel id on to the display listeners.
     *
     * @param guardianPanelIdEvent the panel id received from the guardian
     */

    public void guardianPanelIdCommand(GuardianPanelIdEvent guardianPanelIdEvent) {

        // The Nios layer connects to the address reported by the guardian layer before listeners
        // learn the panel id.
        NiosControllerLayer.getInstance().startConnection(getNiosAddress());


        // Wraps the incoming event under the ADVGuardianPanelId key with a null third argument,
        // and sends the same event object to each listener in turn.
        AudioDisplayDataChangeEvent dataChangeEvent = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVGuardianPanelId), guardianPanelIdEvent, null);
        for (DisplayEventListener listener : displayEventListeners) {
            listener.dataChange(dataChangeEvent);

        }
    }

    public void setInitalised(boolean initalised) {
        this.initalised = initalised;
    }

    /**
     * These handler callbacks have empty bodies here; this class acts only on guardian data, not
     * on MCS traffic.
     */
    @Override
    public void processAudioDisplayDataChangeEvent(AudioDisplayDataChangeEvent audioDisplayDataChangeEvent) {
    }

    @Override
    public void processTemplateSelectionEvent(TemplateSelectionEvent templateSelectionEvent) {
    }

    @Override
    public void processMemoryDeskCommandEvent(MemoryDeskCommandEvent memoryDeskCommandEvent) {
    }

    @Override
    public void processDisplayUpdatedEvent(DisplayUpdateEvent displayUpdateEvent) {
    }

    @Override
    public void processPostTemplateLoaded() {
    }

    @Override
    public void startConnection(String s) {
    }

    @Override
    public void sendDeskCommand(WriteableDeskCommand writeableDeskCommand) {
    }

    @Override
    public PanelLocation getPanelLocation() {
        return null;
    }

    @Override
    public void disConnected() {
    }

    @Override
    public void addListener(DisplayEventListener displayEventListener) {
        // Duplicate registrations are ignored, so a listener is notified once per event.
        if (!displayEventListeners.contains(displayEventListener)) {
            displayEventListeners.add(displayEventListener);
        }
    }

    @Override
    public void removeListener(DisplayEventListener displayEventListener) {
        displayEventListeners.remove(displayEventListener);
    }
}
