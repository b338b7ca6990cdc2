/*
 * Contract for sync snapshot models: one shared event type, implicitly static and final, plus a
 * query for whether a sync has started.
 */
package com.welvevia.common.automation;

import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventType;

public interface AutomationSyncSnapshotModelInterface {

    public EventType AUTOMATION_SYNC_SNAPSHOT = new DefaultEventType();

    public boolean isAutomationSyncSnapshotStarted();
}
