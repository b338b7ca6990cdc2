/*
 * Event notifier that sorts back-plane link flags into one of four comms states and tells
 * listeners only when the state changes. CommsStatusModel calls the package-private process
 * methods in sequence. Each returns true when it recognises its pattern and has fired its event,
 * or had it suppressed as a repeat. fireEvent records the type, runs the changeOledBrightness hook
 * and only then notifies listeners, so a subclass acts on brightness before listeners hear of the
 * change.
 */
package com.welvevia.commsstatus.model;

import com.welvevia.adv.datatypes.ADVBackPlaneData;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.event.CEventListener;
import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventNotifier;
import com.welvevia.util.event.EventType;

public class CommsStatusModelController extends EventNotifier {

    /**
     * Each type is its own instance, and the TFT controller compares them with ==, so they must
     * stay shared constants.
     */
    public static final EventType CABLE_ERROR = new DefaultEventType();
    public static final EventType CONTROL_PROCESSOR_ERROR = new DefaultEventType();
    public static final EventType COMMS_OK = new DefaultEventType();

    public static final EventType SECONDARY_MCS_PRIMARY_LINK_ERROR = new DefaultEventType();


    /**
     * Null until the first event, so the first call to fireEvent always fires. Only fireEvent
     * writes it.
     */
    private EventType lastEventTypeFired;

    boolean processNoLinks(ADVBackPlaneData backPlaneData) {
        boolean noLinks = false;
        // With both links down the result is a cable error whatever the SBC flags say. Because
        // this runs first, later checks can assume at least one link is up.
        if (!backPlaneData.isLink1() && !backPlaneData.isLink2()) {
            if (WelveviaLogger.isDebugEnabled(LoggingCategory.LOST_CONNECTION)) {
                WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION, "Fire Cable Error");
            }
            fireEvent(CABLE_ERROR);
            noLinks = true;
        }
        return noLinks;
    }

    boolean processMCSError(ADVBackPlaneData backPlaneData) {
        boolean mcsError = false;
        // Both links are up but neither SBC is active, so both control processors count as failed.
        if (backPlaneData.isLink1() &&
            !backPlaneData.isLink1SBCActive() &&
            backPlaneData.isLink2() &&
            !backPlaneData.isLink2SBCActive()) {
            if (WelveviaLogger.isDebugEnabled(LoggingCategory.LOST_CONNECTION)) {
                WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION, "Both Control Processors have failed ");
            }
            fireEvent(CONTROL_PROCESSOR_ERROR);
            mcsError = true;
        }
        return mcsError;
    }


    boolean processSecondaryMcsPrimaryLink(ADVBackPlaneData backPlaneData) {
        boolean fail = false;
        // Only link 1 is up and its SBC is not active, so the secondary is carrying traffic on the
        // primary link.
        if (backPlaneData.isLink1() && !backPlaneData.isLink2() && !backPlaneData.isLink1SBCActive()) {
            if (WelveviaLogger.isDebugEnabled(LoggingCategory.LOST_CONNECTION)) {
                WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION, "ERROR The Secondary MCS is using primary link ");
            }
            fireEvent(SECONDARY_MCS_PRIMARY_LINK_ERROR);
            fail = true;
        }
        return fail;
    }


    /**
     * With link 1 up, link 2 SBC or link 1 other active counts as OK; an active link 1 SBC counts
     * as OK only when it reports OK, else it is a control processor error. Returns
     * false when link 1 is down or none of these is active, so processLink2 gets a turn.
     */
    boolean processLink1(ADVBackPlaneData backPlaneData) {
        boolean link1 = false;
        if (backPlaneData.isLink1()) {
            if (!backPlaneData.isLink1SBCActive() && (backPlaneData.isLink2SBCActive() || backPlaneData.isLink1OtherActive())) {
                if (WelveviaLogger.isDebugEnabled(LoggingCategory.LOST_CONNECTION)) {
                    WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION, "Link 1 ok " +
                                                                        "link 1 SBC Active = " + backPlaneData.isLink1SBCActive() +
                                                                        " link 2 SBC Active " + backPlaneData.isLink2SBCActive());
                }

                fireEvent(COMMS_OK);
                link1 = true;

            } else if (backPlaneData.isLink1SBCActive()) {

                if (backPlaneData.isLink1SBCOk()) {
                    //Fire Comms Ok
                    if (WelveviaLogger.isDebugEnabled(LoggingCategory.LOST_CONNECTION)) {
                        WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION, "Link 1 Fire Comms Ok ");
                    }

                    fireEvent(COMMS_OK);
                    link1 = true;

                } else {
                    //Control Processor has problem
                    if (WelveviaLogger.isDebugEnabled(LoggingCategory.LOST_CONNECTION)) {
                        WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION, "Link 1 Control Processor Error ");
                    }

                    fireEvent(CONTROL_PROCESSOR_ERROR);
                    // Returning true on the error stops the chain, so processLink2 is not
                    // consulted even when link 2 is healthy.
                    link1 = true;

                }
            }
        }
        return link1;
    }

    /**
     * Reached only with link 1 down and link 2 up. Every link-1-up case is claimed earlier: by
     * processSecondaryMcsPrimaryLink, processMCSError or processLink1. It mirrors processLink1
     * with the link roles swapped. If it returns false, because the link 2 SBC, link 1 SBC and
     * link 2 other flags are all inactive, nothing fires and the previous state stands.
     */
    boolean processLink2(ADVBackPlaneData backPlaneData) {
        boolean link2 = false;
        if (backPlaneData.isLink2()) {
            if (!backPlaneData.isLink2SBCActive() && (backPlaneData.isLink1SBCActive() || backPlaneData.isLink2OtherActive())) {
                if (WelveviaLogger.isDebugEnabled(LoggingCategory.LOST_CONNECTION)) {
                    WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION, "Link 2 ok " +
                                                                        "link 1 SBC Active = " + backPlaneData.isLink1SBCActive() +
                                                                        " link 2 SBC Active " + backPlaneData.isLink2SBCActive());
                }

                fireEvent(COMMS_OK);
                link2 = true;

            } else if (backPlaneData.isLink2SBCActive()) {

                if (backPlaneData.isLink2SBCOk()) {
                    //Fire Comms Ok
                    if (WelveviaLogger.isDebugEnabled(LoggingCategory.LOST_CONNECTION)) {
                        WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION, "Link 2 Fire Comms Ok ");
                    }

                    fireEvent(COMMS_OK);
                    link2 = true;

                } else {

                    //Control Processor has problem
                    if (WelveviaLogger.isDebugEnabled(LoggingCategory.LOST_CONNECTION)) {
                        WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION, "Link 2 Control Processor Error ");
                    }

                    fireEvent(CONTROL_PROCESSOR_ERROR);
                    link2 = true;
                }
            }
        }
        return link2;
    }

    private void fireEvent(EventType eventType) {
        // A repeat of the last type returns here, so neither the brightness hook nor listeners
        // run. For example, two COMMS_OK readings in a row produce one notification.
        if (lastEventTypeFired != null && eventType.equals(lastEventTypeFired)) {
            return;
        }
        if (WelveviaLogger.isDebugEnabled(LoggingCategory.LOST_CONNECTION)) {
            WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION, "The comms status has changed so fire an event ");
        }
        // Recorded before the hook runs, so getLastEventTypeFired already reports the new state
        // during changeOledBrightness and listener callbacks.
        lastEventTypeFired = eventType;
        changeOledBrightness(eventType);
        fireEventChanged(eventType);
    }

    /**
     * Intended to be overriden by a subclass sensitive to change in Oled brightness.
     * In cases where the event type fired changes oled brightness will be changed or
     * restored to previous value accordingly,
     */
    public void changeOledBrightness(EventType eventType) {
        // Most probably will not need to do anything here
    }

    public void addCallingThreadListener(CEventListener listener) {
        super.addCallingThreadListener(listener);
    }

    /**
     * The TFT controller reads this to decide whether a new darkness setting should be reapplied.
     */
    public EventType getLastEventTypeFired() {
        return lastEventTypeFired;
    }


}
