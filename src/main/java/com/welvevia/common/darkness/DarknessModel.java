/*
 * Singleton display model that registers for the ADVDarkness key, keeps the last DarkMatter it
 * receives and fires DARKNESS_FALLS after storing it. The state is a static field, so getData
 * works without getInstance and starts as a default DarkMatter until the first change arrives.
 */
package com.welvevia.common.darkness;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.comms.KLV.deskcommands.DarkMatter;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventType;

import java.util.ArrayList;
import java.util.List;

public class DarknessModel extends AbstractDisplayModel {
    private static DarkMatter data = new DarkMatter();
    public static final EventType DARKNESS_FALLS = new DefaultEventType();
    private static DarknessModel instance = null;
    /**
     * The instance is created on the first call and reused after.
     */
    public static DarknessModel getInstance() {
        if (instance == null) {
            instance = new DarknessModel();
        }
        return instance;
    }
    private DarknessModel() {}

    @Override
    public List<ADVKey> getADVKeys() {
        List<ADVKey> keys = new ArrayList<ADVKey>();
        keys.add(new ADVKey(ADVBaseKey.ADVDarkness));
        return keys;
    }

    @Override
    public void dataChange(AudioDisplayDataChangeEvent dataChange) {
        // Data of any other type is ignored and fires no event.
        if (dataChange.getData() instanceof DarkMatter) {
            data = (DarkMatter) dataChange.getData();
            fireEventChanged(DARKNESS_FALLS);
        }
    }

    @Override
    public void cleanup() {
        //nothing to cleanup.
    }

    public static DarkMatter getData() {
        return data;
    }
}
