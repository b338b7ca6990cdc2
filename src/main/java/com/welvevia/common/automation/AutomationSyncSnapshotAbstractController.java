/*
 * Base controller that shows or hides a fixed-text synchronisation dialog as the sync snapshot
 * state changes. Subclasses supply the model; when an AUTOMATION_SYNC_SNAPSHOT event arrives, the
 * dialog is set hidden unless that model reports a sync in progress. The same event is then
 * re-fired to this controller's own listeners with the dialog as payload, so they can display it.
 */
package com.welvevia.common.automation;

import com.welvevia.common.gui.glasspane.StandardDialog;
import com.welvevia.util.Cleaner;
import com.welvevia.util.event.CEventListener;
import com.welvevia.util.event.EventNotifier;
import com.welvevia.util.event.EventType;

public abstract class AutomationSyncSnapshotAbstractController extends EventNotifier implements Cleaner, CEventListener {

    private static final String DIALOG_TITLE = "Automation";
    private static final String[] DIALOG_MESSAGE = {
            "Synchronising data between the console",
            "and the remote automation system.",
            " ",
            "Please wait until this has completed before using ",
            "any automatable controls.",
            " ",
            "Turning automation off or closing the remote automation application",
            "will cancel the synchronisation process."
    };

    /**
     * Visible to subclasses; its title, message and size are set once in the constructor, and
     * eventGenerated changes only its hide flag.
     */
    protected StandardDialog dialog = new StandardDialog(false);

    protected AutomationSyncSnapshotAbstractController() {
        dialog.setTitleText(DIALOG_TITLE);
        dialog.setMessageText(DIALOG_MESSAGE);
        dialog.setInnerPanelSize(500, 300);
    }

    public abstract AutomationSyncSnapshotModelInterface getAutomationSyncSnapshotModel();

    public void eventGenerated(EventType eventType, Object closure, Object source) {
        // Compared by identity, so only the interface's shared constant matches and every other
        // event is ignored.
        if (eventType == AutomationSyncSnapshotModelInterface.AUTOMATION_SYNC_SNAPSHOT) {
            // Reads the model at event time, so the dialog always reflects the latest recorded
            // state rather than anything carried by the event.
            boolean hidden = !getAutomationSyncSnapshotModel().isAutomationSyncSnapshotStarted();
            dialog.setHidePopup(hidden);
            fireEventChanged(eventType, dialog);
        }
    }

}
