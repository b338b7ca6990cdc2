/*
 * Lazily created singleton display model that subscribes to the single automation sync snapshot
 * key. Each incoming snapshot's state is recorded and AUTOMATION_SYNC_SNAPSHOT is fired, after
 * which listeners query isAutomationSyncSnapshotStarted to decide whether a sync is in progress.
 */
package com.welvevia.common.automation;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ConsoleAutomationSyncSnapshot;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.util.ArrayList;
import java.util.List;

public class AutomationSyncSnapshotModel extends AbstractDisplayModel implements AutomationSyncSnapshotModelInterface {

    /**
     * Null until the first snapshot arrives; isAutomationSyncSnapshotStarted calls equals on it
     * and so throws NullPointerException if queried before then.
     */
    private ConsoleAutomationSyncSnapshot.State automationSnapshotState;

    private static AutomationSyncSnapshotModel instance;

    public static AutomationSyncSnapshotModel getInstance() {
        if (instance == null) {
            instance = new AutomationSyncSnapshotModel();
        }
        return instance;
    }

    private AutomationSyncSnapshotModel() {
    }

    @Override
    public List<ADVKey> getADVKeys() {
        ArrayList<ADVKey> keys = new ArrayList<ADVKey>();
        keys.add(new ADVKey(ADVBaseKey.ADVAutomationSyncSnapshot));
        return keys;
    }

    @Override
    public void dataChange(AudioDisplayDataChangeEvent dataChange) {
        // Data of any other type is ignored and fires nothing.
        if (dataChange.getData() instanceof ConsoleAutomationSyncSnapshot) {
            automationSnapshotState = ((ConsoleAutomationSyncSnapshot) dataChange.getData()).getState();
            fireEventChanged(AUTOMATION_SYNC_SNAPSHOT);
        }
    }

    @Override
    public boolean isAutomationSyncSnapshotStarted() {
        // Started means an initial sync or a path-map change is in progress; every other state
        // counts as not started.
        return automationSnapshotState.equals(ConsoleAutomationSyncSnapshot.State.INITIAL_SYNC_STARTED) ||
                automationSnapshotState.equals(ConsoleAutomationSyncSnapshot.State.PATH_MAP_CHANGE_STARTED);

    }
}
