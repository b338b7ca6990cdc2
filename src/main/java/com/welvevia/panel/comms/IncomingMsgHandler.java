/*
 * Defines the callbacks through which panel components receive events decoded from MCS traffic,
 * send desk commands back, and register display listeners. GuardianDistributor calls
 * startConnection on each registered handler with a combined "host-UID" string.
 */
package com.welvevia.panel.comms;

import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.event.DisplayEventListener;
import com.welvevia.panel.event.DisplayUpdateEvent;
import com.welvevia.panel.event.MemoryDeskCommandEvent;
import com.welvevia.panel.event.TemplateSelectionEvent;

/**
 * The command sink, messages from the mcs
 */
public interface IncomingMsgHandler {


    public MsgHandlerType getMsgHandlerType();

    public void processAudioDisplayDataChangeEvent(AudioDisplayDataChangeEvent audioDisplayDataChangeEvent);

    public void processTemplateSelectionEvent(TemplateSelectionEvent templateSelectionEvent);

    public void processMemoryDeskCommandEvent(MemoryDeskCommandEvent memoryDeskCommandEvent);

    public void processDisplayUpdatedEvent(DisplayUpdateEvent displayUpdateEvent);

    public void processPostTemplateLoaded();


    /**
     * The address arrives in the "host-UID" form built by GuardianDistributor.startConnection.
     */
    public void startConnection(String address);

    public void sendDeskCommand(WriteableDeskCommand writeableDeskCommand);


    public PanelLocation getPanelLocation();

    public void disConnected();

    public void addListener(DisplayEventListener displayEventListener);


    public void removeListener(DisplayEventListener displayEventListener);

    /**
     * Kinds of handler a component can report through getMsgHandlerType.
     */
    public static enum MsgHandlerType {SURFACE, MEMORY, CONSOLPC, GUARDIAN, TEMPLATE_MANAGER}


}
