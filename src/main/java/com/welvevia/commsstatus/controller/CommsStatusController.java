/*
 * Turns comms-status events into one of three preset "Communication Error" dialogs. The
 * constructor gives each StandardDialog its message lines and popup size, flags it for immediate
 * priority, and maps the cable, control-processor and secondary-link error event types to it.
 * eventGenerated hides the dialog last shown, then shows the one mapped to the new event and
 * records it in active, so only one of these dialogs is marked shown at a time; COMMS_OK only
 * hides. Each hide or show is sent to listeners through fireEventChanged, with the dialog as the
 * closure. Sizing and listener registration are left to subclasses.
 */
package com.welvevia.commsstatus.controller;

import com.welvevia.common.gui.glasspane.GlassPaneable;
import com.welvevia.common.gui.glasspane.StandardDialog;
import com.welvevia.commsstatus.model.CommsStatusModelController;
import com.welvevia.util.Cleaner;
import com.welvevia.util.event.CEventListener;
import com.welvevia.util.event.EventNotifier;
import com.welvevia.util.event.EventType;

import java.util.HashMap;
import java.util.Map;

public abstract class CommsStatusController extends EventNotifier implements Cleaner, CEventListener {
    private static final String COMMS_ERROR_TITLE = "Communication Error";

    protected StandardDialog cableErrorGlassPaneable;
    protected StandardDialog controlErrorGlassPaneable;
    protected StandardDialog secondaryMcsPrimaryLinkGlassPaneable;

    protected Map<EventType, GlassPaneable> paneableMap;
    /**
     * The dialog most recently shown, or null when none is shown.
     */
    private GlassPaneable active = null;


    protected CommsStatusController() {
        cableErrorGlassPaneable = new StandardDialog(false);
        cableErrorGlassPaneable.setTitleText(COMMS_ERROR_TITLE);
        cableErrorGlassPaneable.setMessageText(new String[]{
                "Lost communication with the control processor.",
                " ",
                "Check that the links between the surface and the control",
                "processors are connected and not damaged.",
                " ",
                "Check that the control processors are powered and functioning",
                "correctly."});
        cableErrorGlassPaneable.setInnerPanelSize(500, 300);

        
        // Read back through isImmediatePriority by whatever shows the dialog.
        cableErrorGlassPaneable.setImmediatePriority(true);

        controlErrorGlassPaneable = new StandardDialog(false);
        controlErrorGlassPaneable.setTitleText(COMMS_ERROR_TITLE);
        controlErrorGlassPaneable.setMessageText(new String[]{
                "Lost communication with the control processor.",
                " ",
                "The links between the surface and control processors",
                "appear to be OK.",
                " ",
                "Check that the control processors are powered and functioning",
                "correctly."});
        controlErrorGlassPaneable.setInnerPanelSize(500, 300);
        
        
        controlErrorGlassPaneable.setImmediatePriority(true);

        secondaryMcsPrimaryLinkGlassPaneable = new StandardDialog(false);
        secondaryMcsPrimaryLinkGlassPaneable.setTitleText(COMMS_ERROR_TITLE);
        secondaryMcsPrimaryLinkGlassPaneable.setMessageText(new String[]{
                "Lost communication with the control processor.",
                " ",
                "The secondary control processor was active but the secondary",
                "surface link may have failed. The secondary control processor",
                " cannot use the primary surface link.",
                " ",
                "Possible solutions are:",
                " ",
                "- Re-connect the secondary surface link.",
                " ",
                " - Unplug or reset the secondary control processor, which will",
                "force the primary control processor to take over.",
                " ",
                "- Perform a 'control' reset, which will reset both control processors. ",
                "The primary control processor should be active after the reset. "});
        secondaryMcsPrimaryLinkGlassPaneable.setInnerPanelSize(600, 400);
        
        
        secondaryMcsPrimaryLinkGlassPaneable.setImmediatePriority(true);

        paneableMap = new HashMap<EventType, GlassPaneable>();
        paneableMap.put(CommsStatusModelController.CABLE_ERROR, cableErrorGlassPaneable);
        paneableMap.put(CommsStatusModelController.CONTROL_PROCESSOR_ERROR, controlErrorGlassPaneable);
        paneableMap.put(CommsStatusModelController.SECONDARY_MCS_PRIMARY_LINK_ERROR, secondaryMcsPrimaryLinkGlassPaneable);
    }

    public void eventGenerated(EventType eventType, Object closure, Object source) {
        final GlassPaneable glassPaneable = paneableMap.get(eventType);
        // Events that are neither mapped nor COMMS_OK are ignored, and any dialog already shown
        // stays shown.
        if (glassPaneable != null || eventType.equals(CommsStatusModelController.COMMS_OK)) {
            if (active != null) {
                // The hide is sent before the show, and it carries the new event type. For
                // CABLE_ERROR followed by CONTROL_PROCESSOR_ERROR, listeners first get the cable
                // dialog with hide set, then the control dialog with hide cleared. Repeating the
                // same error hides and then reshows the same dialog, so it sends two
                // notifications.
                active.setHidePopup(true);
                fireEventChanged(eventType, active);
                active = null;
            }

            if (glassPaneable != null) {
                glassPaneable.setHidePopup(false);
                fireEventChanged(eventType, glassPaneable);
                active = glassPaneable;
            }
        }
    }

}
