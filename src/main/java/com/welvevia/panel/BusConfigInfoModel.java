/*
 * Holds the latest aux, track, group and main bus configuration data and page selectors, and
 * notifies listeners with one event type per kind, carrying the changed index. A singleton
 * subscribes to 211 keys built by setUpKeys, and rebuilds them when AudioPackDisplayModel reports
 * an audio pack change. dataChange writes each value into a list slot by its key index. The
 * getters return entries only below the current audio pack count for that kind, and the range
 * checks test whether every present entry is disabled. super.activate runs once per cycle;
 * removing the last listener triggers cleanup, which allows a fresh activation.
 */
package com.welvevia.panel;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.AuxConfigData;
import com.welvevia.adv.datatypes.BussConfigData;
import com.welvevia.adv.datatypes.GroupConfigData;
import com.welvevia.adv.datatypes.MainConfigData;
import com.welvevia.adv.datatypes.PageSelectors;
import com.welvevia.adv.datatypes.TrackConfigData;
import com.welvevia.panel.audiopack.model.AudioPackDisplayModel;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.util.event.CEventListener;
import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/* this is where the aux, track, group and main configuration data is stored
 * 
 */
public final class BusConfigInfoModel extends AbstractDisplayModel implements CEventListener {
    private static final BusConfigInfoModel instance = new BusConfigInfoModel();

    /**
     * Each event is fired with the changed index as closure; PAGE_SELECTION carries the page
     * ordinal from the key that arrived.
     */
    public static final EventType AUXES_UPDATED = new DefaultEventType();
    public static final EventType TRACKS_UPDATED = new DefaultEventType();
    public static final EventType MAINS_UPDATED = new DefaultEventType();
    public static final EventType GROUPS_UPDATED = new DefaultEventType();
    public static final EventType PAGE_SELECTION = new DefaultEventType();
    
    /**
     * Each config list is indexed by key index and padded with nulls, so a null entry means no
     * data has arrived for that slot yet.
     */
    private final List<GroupConfigData> groupConfigData;
    private final List<MainConfigData> mainConfigData;
    private final List<AuxConfigData> auxConfigData;
    private final List<TrackConfigData> trackConfigData;
    /**
     * A single value shared by all three page keys; the latest arrival replaces it, whatever its
     * page.
     */
    private PageSelectors pageSelectors;
    
    private final List<ADVKey> advKeys;
    
    /**
     * Guards super.activate so it runs once per activation cycle; cleanup clears it.
     */
    private final AtomicBoolean hasBeenActivated;
    /**
     * Set from outside through setHasRegistered; cleanup resets it to false.
     */
    private boolean hasRegistered;

    private BusConfigInfoModel() {
        groupConfigData = new ArrayList<GroupConfigData>();
        mainConfigData = new ArrayList<MainConfigData>();
        auxConfigData = new ArrayList<AuxConfigData>();
        trackConfigData = new ArrayList<TrackConfigData>();
        advKeys = new ArrayList<ADVKey>();
        hasBeenActivated = new AtomicBoolean(false);

        // Registers for audio pack change events, handled in eventGenerated, before the keys are
        // set up.
        AudioPackDisplayModel.getInstance().addCallingThreadListener(this);

        //Ensure that lists are sized correctly initially
        setUpKeys();
    }


    @Override
    public void eventGenerated(EventType evt, Object closure, Object source) {
        // Only audio pack changes are handled. setUpKeys rebuilds the key list and grows the data
        // lists if needed, keeping stored entries at their indices.
        if (evt == AudioPackDisplayModel.AUDIO_PACK_CHANGED) {
            setUpKeys();
        }
    }

    public static BusConfigInfoModel getInstance() {
        return instance;
    }

    /**
     * advKeys is rebuilt here. The config lists are padded once to 48, 96, 48 and 16 null slots,
     * and stored entries keep their indices. The nulls let dataChange()
     * call set(index) for every subscribed index.
     */
    private void setUpKeys() {
        // advKeys is the same list object that getADVKeys returns, so a caller holding it sees the
        // rebuilt contents.
        advKeys.clear();
        
        for(int i = 0; i < 48; i++) {
            advKeys.add(new ADVKey(ADVBaseKey.ADVAuxConfigData, i));
            if (auxConfigData.size() <= i) {
                auxConfigData.add(null);
            }
        }
        
        for(int i = 0; i < 96; i++) {
            advKeys.add(new ADVKey(ADVBaseKey.ADVTrackConfigData, i));
            if (trackConfigData.size() <= i) {
                trackConfigData.add(null);
            }
        }
        
        for(int i = 0; i < 48; i++) {
            advKeys.add(new ADVKey(ADVBaseKey.ADVGroupConfigData, i));
            if (groupConfigData.size() <= i) {
                groupConfigData.add(null);
            }
        }
        
        for(int i = 0; i < 16; i++) {
            advKeys.add(new ADVKey(ADVBaseKey.ADVMainConfigData, i));
            if (mainConfigData.size() <= i) {
                mainConfigData.add(null);
            }
        }
        
        // The three page keys are indexed by enum ordinals, bringing the total to 48 + 96 + 48 +
        // 16 + 3 = 211 keys.
        advKeys.add(new ADVKey(ADVBaseKey.ADVPageSelectors, PageSelectors.Pages.AUX_PAGE.ordinal()));
        advKeys.add(new ADVKey(ADVBaseKey.ADVPageSelectors, PageSelectors.Pages.TRACK_PAGE.ordinal()));
        advKeys.add(new ADVKey(ADVBaseKey.ADVPageSelectors, PageSelectors.Pages.MAIN_GROUP_PAGE.ordinal()));
    }

    @Override
    public List<ADVKey> getADVKeys() {
        return advKeys;
    }

    @Override
    public void activate() {
        // getAndSet makes the check and the flag change one atomic step, so concurrent first calls
        // still run super.activate only once.
        if (!hasBeenActivated.getAndSet(true)) {
            super.activate(); //ONLY Activate when it needs to
        }
    }

    @Override
    public void removeListener(CEventListener oldListener) {
        super.removeListener(oldListener);

        // Dropping the last listener tears the model down; cleanup repeats the zero-listener check
        // itself.
        final int countListeners = getListenerCount();
        if (countListeners == 0) {
            cleanup();
        }

    }

    @Override
    public void cleanup() {

        // Does nothing unless the model is activated and has no listeners, so a call while
        // listeners remain is a no-op. Afterwards the next activate runs super.activate again.
        if (hasBeenActivated.get() && getListenerCount() == 0) {
            super.cleanup();
            hasBeenActivated.getAndSet(false);
            hasRegistered = false;
        }

    }

    @Override
    public void setPanelId(int id) {
        // An id set before activation or after cleanup is dropped here, not stored for later.
        if (hasBeenActivated.get()) {
            super.setPanelId(id);
        }
    }

    @Override
    public void setSectionId(int id) {
        if (hasBeenActivated.get()) {
            super.setSectionId(id);
        }
    }

    public boolean hasBeenActivated() {
        return hasBeenActivated.get();
    }

    @Override
    public void dataChange(AudioDisplayDataChangeEvent event) {
        // The key index must be below the padded size (48 aux, 96 track, 16 main, 48 group),
        // otherwise List.set throws. Types are checked in this order, and data of any other type
        // is ignored.
        if (event.getData() instanceof AuxConfigData) {
            int index = event.getEncKey().getIndex();
            auxConfigData.set(index, (AuxConfigData)event.getData());
            fireEventChanged(AUXES_UPDATED, index, this);
        } else if (event.getData() instanceof TrackConfigData) {
            int index = event.getEncKey().getIndex();
            trackConfigData.set(index, (TrackConfigData)event.getData());
            fireEventChanged(TRACKS_UPDATED, index, this);
        } else if (event.getData() instanceof MainConfigData) {
            int index = event.getEncKey().getIndex();
            mainConfigData.set(index, (MainConfigData)event.getData());
            fireEventChanged(MAINS_UPDATED, index, this);
        } else if (event.getData() instanceof GroupConfigData) {
            int index = event.getEncKey().getIndex();
            groupConfigData.set(index, (GroupConfigData)event.getData());
            fireEventChanged(GROUPS_UPDATED, index, this);
        } else if (event.getData() instanceof PageSelectors) {
            pageSelectors = (PageSelectors)event.getData();
            fireEventChanged(PAGE_SELECTION, event.getEncKey().getIndex(), this);
        }
    }

    public PageSelectors getPageSelectors() {
        return pageSelectors;    
    }
    
    public AuxConfigData getAuxConfigData(int index) {
        // Returns null for an index at or above the audio pack's aux count, even when a value is
        // stored there. Below that count, the entry is still null until data arrives.
        if (AudioPackDisplayModel.getInstance().getNumAuxes() > index) {
            return auxConfigData.get(index);
        } else {
            return null;
        }
    }

    public TrackConfigData getTrackConfigData(int index) {
        // Same rule as getAuxConfigData, bounded by the track count.
        if (AudioPackDisplayModel.getInstance().getNumTracks() > index) {
            return trackConfigData.get(index);
        } else {
            return null;
        }
    }

    public MainConfigData getMainConfigData(int index) {
        if (AudioPackDisplayModel.getInstance().getNumMains() > index) {
            return mainConfigData.get(index);
        } else {
            return null;
        }
    }

    public GroupConfigData getGroupConfigData(int index) {
        if (AudioPackDisplayModel.getInstance().getNumGroups() > index) {
            return groupConfigData.get(index);
        } else {
            return null;
        }
    }

    /**
     * Unlike the getters, the range checks are bounded only by list size, not by audio pack
     * counts, so slots above the current count are included.
     */
    public boolean isAuxRangeDisabled(int startIndex, int endIndex) {
        return isRangeDisabled(startIndex, endIndex, auxConfigData);
    }

    public boolean isGrpRangeDisabled(int startIndex, int endIndex) {
        return isRangeDisabled(startIndex, endIndex, groupConfigData);
    }

    public boolean isTrkRangeDisabled(int startIndex, int endIndex) {
        return isRangeDisabled(startIndex, endIndex, trackConfigData);
    }

    public boolean isMainRangeDisabled(int startIndex, int endIndex) {
        return isRangeDisabled(startIndex, endIndex, mainConfigData);
    }

    /**
     * Returns true for an empty range, or when startIndex is at or past the end of the data.
     * endIndex is exclusive and clipped to the list size: with 48 entries, (40, 60) checks 40 to
     * 47. A null entry is skipped, and entries after it are still examined. The first enabled
     * entry returns false.
     */
    private boolean isRangeDisabled(final int startIndex, final int endIndex, final List configData) {
        boolean allDisabled = true;

        if (startIndex >= configData.size()) {
            return allDisabled;
        }

        if (startIndex >= endIndex) {
            return allDisabled;
        }

        //Ensure we don't go beyond Max size of data.
        final int max = Math.min(configData.size(), endIndex);

        // Every non-null element is cast to BussConfigData. Example: if slots 40 to 47 are all
        // null, the result is true, the same as for a range of disabled entries.
        for (Object data : configData.subList(startIndex, max)) {
            if (data == null) {
                continue;
            }
            if (!((BussConfigData) data).isDisabled()) {
                allDisabled = false;
                break;
            }
        }

        return allDisabled;
    }

    public boolean hasRegistered() {
        return hasRegistered;
    }

    public void setHasRegistered(boolean hasRegistered) {
        this.hasRegistered = hasRegistered;
    }
}
