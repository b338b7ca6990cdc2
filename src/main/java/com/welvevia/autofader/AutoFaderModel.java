/*
 * Display model that caches the latest autofader, global autofader and per-position trigger data
 * pushed to it and exposes their fields through getters. getADVKeys subscribes to the autofader
 * and global keys plus 256 trigger keys, seeding an empty trigger for each position from 0 to 255.
 * processDataChange then replaces whichever cached object matches the incoming data type and fires
 * the matching event. The current trigger is the one whose path id equals the autofader data's
 * connected position, so it is chosen again whenever either side changes.
 */
package com.welvevia.autofader;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.AutoFaderData;
import com.welvevia.adv.datatypes.AutoFaderTriggerData;
import com.welvevia.adv.datatypes.GlobalAutoFaderData;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoFaderModel extends AbstractDisplayModel {

    /**
     * Normalised copies of the fade levels set by checkInOutLevels; the in level is raised to the
     * out level whenever in is lower.
     */
    private int checkedOutLevel;
    private int checkedInLevel;
    /**
     * Defaults give every getter a non-null object to read before any data arrives.
     */
    private AutoFaderData autoFaderData = new AutoFaderData();
    private GlobalAutoFaderData globalAutoFaderData = new GlobalAutoFaderData();
    private AutoFaderTriggerData autoFaderTriggerData = new AutoFaderTriggerData();
    /**
     * Trigger data keyed by path id; seeded for ids 0 to 255 by getADVKeys and overwritten as
     * trigger updates arrive.
     */
    private Map<Integer, AutoFaderTriggerData> triggers = new HashMap<Integer, AutoFaderTriggerData>(256);

    /**
     * One event type object per data kind, fired with the matching update in processDataChange.
     */
    private EventType AUTO_FADER_DATA_UPDATE = new DefaultEventType();
    private EventType GLOBAL_DATA_UPDATE = new DefaultEventType();
    private EventType TRIGGER_DATA_UPDATE = new DefaultEventType();

    public AutoFaderModel() {
    }

    /**
     * Integer division truncates toward zero: a stored 125 reads as 12, and a stored -15 reads as
     * -1.
     */
    public int getCheckedInLevel() {
        return checkedInLevel / 10;
    }

    public int getCheckedOutLevel() {
        return checkedOutLevel / 10;
    }

    @Override
    public List<ADVKey> getADVKeys() {
        List<ADVKey> list = new ArrayList<ADVKey>();
        list.add(new ADVKey(ADVBaseKey.ADVAutoFaderData));
        list.add(new ADVKey(ADVBaseKey.ADVGlobalAutoFaderData));
        // Seeding the map is a side effect of building the key list, so each call resets all 256
        // triggers to empty objects and discards any that had already arrived.
        for(int i = 0; i < 256; i++) {
            list.add(new ADVKey(ADVBaseKey.ADVAutoFaderTriggerData, i));
            triggers.put(i, new AutoFaderTriggerData());
        }
        return list;
    }

    public int getOutLevel() {
        return autoFaderData.getFadeOutLevel();
    }


    public int getInLevel() {
        return autoFaderData.getFadeInLevel();
    }

    public int getInDelay() {
        return autoFaderData.getFadeInDelay();
    }

    public int getInDuration() {
        return autoFaderData.getFadeInDuration();
    }

    public boolean isForceRelease() {
        return autoFaderData.isForceReleaseState();
    }

    public int getForceReleaseDuration() {
        return autoFaderData.getForceReleaseDuration();
    }

    public int getOutDelay() {
        return autoFaderData.getFadeOutDelay();
    }

    public int getOutDuration() {
        return autoFaderData.getFadeOutDuration();
    }

    public AutoFaderData.AutoFaderPhase getAutoFaderPhase() {
        return autoFaderData.getAutoFaderPhase();
    }

    public int getConnectedAutoFaderPosition() {
        return autoFaderData.getConnectedAutoFaderPosition();
    }

    @Override
    protected void processDataChange(AudioDisplayDataChangeEvent dataChange) {
        ADVData adv = dataChange.getData();
        if (adv instanceof AutoFaderData) {
            checkInOutLevels((AutoFaderData) adv);
            this.autoFaderData = (AutoFaderData) adv;
            // Picks the trigger for the newly connected position; a position with no entry, such
            // as 65535, gets a fresh empty trigger so the trigger getters never see null.
            AutoFaderTriggerData temp = triggers.get(autoFaderData.getConnectedAutoFaderPosition());
            if (temp == null) {
                autoFaderTriggerData = new AutoFaderTriggerData();
            } else {
                autoFaderTriggerData = temp;
            }

            fireEventChanged(AUTO_FADER_DATA_UPDATE, autoFaderData);

        } else if (adv instanceof GlobalAutoFaderData) {
            this.globalAutoFaderData = (GlobalAutoFaderData) adv;
            fireEventChanged(GLOBAL_DATA_UPDATE, globalAutoFaderData);

        } else if (adv instanceof AutoFaderTriggerData) {
            AutoFaderTriggerData triggerData = (AutoFaderTriggerData) adv;
            triggers.put(triggerData.getAutoFaderPathId(), triggerData);
            // Only a trigger for the currently connected position becomes current and fires an
            // event; triggers for other positions are just stored.
            if (triggerData.getAutoFaderPathId() == autoFaderData.getConnectedAutoFaderPosition()) {
                this.autoFaderTriggerData = triggerData;
                // Fired without a payload, unlike the autofader and global updates.
                fireEventChanged(TRIGGER_DATA_UPDATE);

            }
        }
    }

    private void checkInOutLevels(AutoFaderData newData) {
        int tempInLevel = newData.getFadeInLevel();
        int tempOutLevel = newData.getFadeOutLevel();

        // When in is below out, both checked levels take the out level: in 40 and out 70 give
        // checked in 70 and out 70; otherwise they are copied as is, so in 80 and out 30 stay 80
        // and 30.
        if (tempInLevel < tempOutLevel) {
            isAnyInPhase(newData.getAutoFaderPhase());
            checkedOutLevel = tempOutLevel;
            checkedInLevel = tempOutLevel;
        } else {
            checkedInLevel = tempInLevel;
            checkedOutLevel = tempOutLevel;
        }
    }

    /**
     * True when the phase's ordinal lies between FADE_IN_START and FADE_OUT_DELAY inclusive, so
     * the result depends on the declaration order of the phase enum.
     */
    private boolean isAnyInPhase(AutoFaderData.AutoFaderPhase autoFaderPhase) {
        if (autoFaderPhase.ordinal() >= AutoFaderData.AutoFaderPhase.FADE_IN_START.ordinal() &&
                autoFaderPhase.ordinal() <= AutoFaderData.AutoFaderPhase.FADE_OUT_DELAY.ordinal()) {
            return true;

        }
        return false;
    }

    public boolean isGlobalBypass() {
        return globalAutoFaderData.isBypassAllAutoFaders();
    }

    public String getLabelName() {
        return autoFaderTriggerData.getAutoFaderUserabel();
    }

    public String getConnectedGPI() {
        return autoFaderTriggerData.getConnectedGPI();
    }

    public boolean isInUse() {
        return autoFaderTriggerData.isInUse();
    }

    public boolean isAssigned() {
        int connectedAutoFaderPosition = autoFaderData.getConnectedAutoFaderPosition();
        AutoFaderData autoFaderData = this.autoFaderData;
        // 65535 marks an unconnected position
        return connectedAutoFaderPosition != 65535;
    }

    public boolean isAutoFaderEnabled() {
        return autoFaderData.isAutoFaderEnabled();
    }
}
