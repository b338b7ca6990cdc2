/*
 * Singleton that passes comms status events from a CommsStatusCommunicationLayer to registered
 * DisplayEventListeners. initComms stores the panel location and creates the layer, whose
 * receiving thread calls processAudioDisplayDataChangeEvent for each datagram; that call hands the
 * event to every listener on that same thread. The listener list is copy-on-write, so listeners
 * added or removed from other threads do not disturb a delivery in progress. Most of the other
 * handler and distributor methods do nothing here.
 */
package com.welvevia.panel.comms;

import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.common.gui.Distributor;
import com.welvevia.panel.DeskControlId;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.event.DisplayEventListener;
import com.welvevia.panel.event.DisplayUpdateEvent;
import com.welvevia.panel.event.MemoryDeskCommandEvent;
import com.welvevia.panel.event.TemplateSelectionEvent;
import com.welvevia.util.MCSArrayBlockingQueue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes comms status data received by the CommsStatusCommunicationLayer on to the registered display listeners.
 */
public class CommsStatusDistributor extends Thread implements IncomingMsgHandler, Distributor {
    /**
     * List of listeners for any events that the GUI needs to display like Data Updated Events.
     * <p>
     */
    private final List<DisplayEventListener> displayEventListeners = new CopyOnWriteArrayList<DisplayEventListener>();
    /**
     * Null until initComms is called; shutDownConnection checks for that.
     */
    private CommsStatusCommunicationLayer commsStatusLayer;
    /* Holds up to 10000 messages before the incomming queue has to wait */
    private final MCSArrayBlockingQueue<DisplayUpdateEvent> msgQueue = new MCSArrayBlockingQueue<DisplayUpdateEvent>(10000,
                                                                                                                     true);
    private PanelLocation location;
    private final static int DAFT_BUFFER_SIZE = 300000;
    /**
     * Created eagerly when the class loads, so the distributor thread starts at that moment.
     */
    private static CommsStatusDistributor instance = new CommsStatusDistributor();

    public static CommsStatusDistributor getInstance() {
        return instance;
    }

    /**
     * Instantiates the comms status distributor.
     */
    private CommsStatusDistributor() {
        super("CommsDistributorThread");
        setPriority(Thread.NORM_PRIORITY + 3);

        // Starts the thread from inside the private constructor, once its name and priority are
        // set.
        start();
    }

    //############################################################################
    //	Interface Methods from IncomingMsgHandler
    //############################################################################
    @Override
    public IncomingMsgHandler.MsgHandlerType getMsgHandlerType() {
        return IncomingMsgHandler.MsgHandlerType.SURFACE;
    }

    @Override
    public void disConnected() {

    }

    /**
     * Does nothing if initComms has not been called yet.
     */
    public void shutDownConnection() {
        if (commsStatusLayer != null) {
            commsStatusLayer.shutDownConnection();
        }
    }

    @Override
    public PanelLocation getPanelLocation() {
        return location;
    }

    /**
     * Each call creates a new layer, which starts its own receiving thread at once and replaces
     * the reference shutDownConnection uses.
     */
    public void initComms(final PanelLocation location) {
        this.location = location;
        // Start the connection!
        commsStatusLayer = new CommsStatusCommunicationLayer(this);

    }

    //############################################################################
    // IncomingMsgHandler methods empty here
    //############################################################################
    @Override
    public void startConnection(String host) {

    }

    public int getMessageQueueSize() {
        return msgQueue.size();
    }

    @Override
    public void sendControlPressEvent(final DeskControlId id,
                                      final int areaId,
                                      final int sectionId,
                                      final boolean isPressed) {
    }

    @Override
    public void processAudioDisplayDataChangeEvent(AudioDisplayDataChangeEvent event) {
        // Listeners are called in the order they were added, over a snapshot of the list, and an
        // exception from one stops delivery to the rest.
        for (DisplayEventListener displayEventListener : displayEventListeners) {
            displayEventListener.dataChange(event);

        }

    }

    @Override
    public void processTemplateSelectionEvent(TemplateSelectionEvent event) {

    }

    @Override
    public void processMemoryDeskCommandEvent(MemoryDeskCommandEvent event) {

    }

    @Override
    public void processDisplayUpdatedEvent(DisplayUpdateEvent event) {

    }

    @Override
    public void processPostTemplateLoaded() {

    }

    @Override
    public void addListener(DisplayEventListener listener) {
        // The equals check skips a listener already present, so each listener gets every event
        // once.
        if (!displayEventListeners.contains(listener)) {
            // add the PanelListener to the List
            displayEventListeners.add(listener);
        }
    }

    @Override
    public void removeListener(DisplayEventListener listener) {
        // Removing a listener that was never added leaves the list unchanged.
        displayEventListeners.remove(listener);
    }

    @Override
    public void sendDeskCommand(WriteableDeskCommand command) {

    }
}
