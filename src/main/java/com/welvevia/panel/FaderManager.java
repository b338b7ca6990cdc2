/*
 * Keeps whether a dual fader is present, as reported by the desk. A singleton subscribes to the
 * single DUAL_FADER_SETUP key. Each update stores the boolean and fires DUAL_FADER_AVAILABLE_EVENT
 * with the stored value as closure. isDualFaderPresent returns false until the first update
 * arrives.
 */
package com.welvevia.panel;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class FaderManager extends AbstractDisplayModel {
    private static final FaderManager instance = new FaderManager();
    private final List<ADVKey> advKeys;
    private ADVKey faderKey;
    private AtomicBoolean dualFaderPresent;

    public static final EventType DUAL_FADER_AVAILABLE_EVENT = new DefaultEventType();

    private FaderManager() {
        advKeys = new ArrayList<ADVKey>();
        faderKey = new ADVKey(ADVBaseKey.DUAL_FADER_SETUP);
        dualFaderPresent = new AtomicBoolean(false);
        advKeys.add(faderKey);
    }

    public final static FaderManager getInstance() {
        return instance;
    }


    @Override
    public List<ADVKey> getADVKeys() {
        return advKeys;
    }

    @Override
    public void dataChange(AudioDisplayDataChangeEvent dataChange) {
        if (dataChange.getEncKey().getAdvBaseKey() == ADVBaseKey.DUAL_FADER_SETUP) {
            // Assumes data for this key is an ADVBoolean; any other type throws ClassCastException
            // here.
            ADVBoolean dualFader = (ADVBoolean) dataChange.getData();
            dualFaderPresent.getAndSet(dualFader.getValue());
            // The event fires on every update, even when the value is unchanged.
            fireEventChanged(DUAL_FADER_AVAILABLE_EVENT, dualFaderPresent.get(), this);
        }
    }

    public boolean isDualFaderPresent() {
        return dualFaderPresent.get();
    }
}
