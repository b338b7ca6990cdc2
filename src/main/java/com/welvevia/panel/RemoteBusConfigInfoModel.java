package com.welvevia.panel;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.BussConfigData;
import com.welvevia.adv.datatypes.PageSelectors;
import com.welvevia.adv.datatypes.remotenetwork.RemoteAudioPackData;
import com.welvevia.adv.datatypes.remotenetwork.RemoteAuxConfigData;
import com.welvevia.adv.datatypes.remotenetwork.RemoteStripModeAuxes;
import com.welvevia.panel.audiopack.model.AudioPackDisplayModel;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.util.event.CEventListener;
import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Singleton cache of remote aux buss config and per-strip aux data, filled from ADV updates.
 */
public class RemoteBusConfigInfoModel extends AbstractDisplayModel {
    /**
     * Created eagerly, and the constructor reads AudioPackDisplayModel, so that model must be
     * usable when this class initializes.
     */
    private static RemoteBusConfigInfoModel instance = new RemoteBusConfigInfoModel();

    public static final EventType REMOTE_AUXES_UPDATED = new DefaultEventType();
    public static final EventType REMOTE_STRIP_AUX_UPDATE = new DefaultEventType();
    public static final EventType REMOTE_AUDIO_PACK_CHANGED = new DefaultEventType();

    private static final int MAX_STRIP = 8;
    // List to keep the data updates for each of the Aux Busses
    private List<RemoteAuxConfigData> remoteAuxConfigData = new ArrayList<RemoteAuxConfigData>();
    private final List<ADVKey> advKeys = new ArrayList<ADVKey>();

    // List to keep the data updates for each strip
    private List<RemoteStripModeAuxes> remoteStripModeAuxes = new ArrayList<RemoteStripModeAuxes>();

    private AtomicBoolean hasBeenActivated = new AtomicBoolean(false);
    private boolean hasRegistered;

    private int totalAuxBusses;

    private RemoteAudioPackListener remoteAudioPackListener = new RemoteAudioPackListener();

    /**
     * Private constructor to prevent instantiation.
     */
    private RemoteBusConfigInfoModel() {

        // listen for remote audio pack changes
        AudioPackDisplayModel.getInstance().addCallingThreadListener(remoteAudioPackListener);
        setUpKeys();
    }

    /**
     * @return the single instance of the RemoteBusConfigInfoModel
     */
    public static final RemoteBusConfigInfoModel getInstance() {
        return instance;
    }

    /**
     * Key order is: audio pack, one key per aux buss, one per strip, then aux page selectors.
     * Example: 4 busses gives 1 + 4 + 8 + 1 = 14 keys. Called only from the constructor, so both
     * lists keep the sizes set here even when totalAuxBusses later changes.
     */
    private void setUpKeys() {
        advKeys.clear();

        totalAuxBusses = AudioPackDisplayModel.getInstance().getTotalRemoteAuxesBusses();
        // register to be notified of any change in AudioPack
        advKeys.add(new ADVKey(ADVBaseKey.ADVRemoteAudioPack));

        // register for all aux buss config changes
        for (int i = 0; i < totalAuxBusses; i++) {
            advKeys.add(new ADVKey(ADVBaseKey.ADVRemoteAuxConfig, i));
            remoteAuxConfigData.add(null);// this needs to be setup as it is referred to by index when processing data updates
        }

        // register for strip mode aux changes
        for (int i = 0; i < MAX_STRIP; i++) {
            advKeys.add(new ADVKey(ADVBaseKey.ADVRemoteStripModeAuxes, i));
            remoteStripModeAuxes.add(null);// this needs to be setup as it is referred to by index when processing data updates

        }

        // register for a change in Selected Pages
        advKeys.add(new ADVKey(ADVBaseKey.ADVPageSelectors, PageSelectors.Pages.AUX_PAGE.ordinal()));
    }

    @Override
    public List<ADVKey> getADVKeys() {
        return advKeys;
    }

    public void activate() {
        // getAndSet lets only the first caller since the last cleanup reach super.activate.
        if (!hasBeenActivated.getAndSet(true)) {
            super.activate();
        }
    }

    @Override
    public void removeListener(CEventListener oldListener) {
        super.removeListener(oldListener);
        // Removing the last listener tears the model down.
        if (this.getListenerCount() == 0) {
            cleanup();
        }
    }

    public void cleanup() {
        // Does nothing unless activated and listener-free. It clears hasRegistered so the next
        // activation registers again.
        if (hasBeenActivated.get() && this.getListenerCount() == 0) {
            super.cleanup();
            hasBeenActivated.getAndSet(false);
            hasRegistered = false;
        }
    }

    public boolean hasBeenActivated() {
        return hasBeenActivated.get();
    }

    public void dataChange(AudioDisplayDataChangeEvent event) {
        if (event.getData() instanceof RemoteAuxConfigData) {
            // The key index is used directly, and set() throws IndexOutOfBoundsException past the
            // placeholders created in setUpKeys.
            int auxIndex = event.getEncKey().getIndex();
            remoteAuxConfigData.set(auxIndex, (RemoteAuxConfigData) event.getData());
            // Aux updates are only broadcast when path 0 of this panel is a remote channel. Strip
            // updates below are always broadcast.
            if (PanelPathInfoModel.getInstance().isRemoteChannel(getPanelId(), 0)) {
                // Inform the listeners
                fireEventChanged(REMOTE_AUXES_UPDATED, auxIndex, this);
            }
        } else if (event.getData() instanceof RemoteStripModeAuxes) {
            int stripIndex = event.getEncKey().getIndex();
            remoteStripModeAuxes.set(stripIndex, (RemoteStripModeAuxes) event.getData());

            fireEventChanged(REMOTE_STRIP_AUX_UPDATE, stripIndex);
        } else if(event.getData() instanceof RemoteAudioPackData) {
            fireEventChanged(REMOTE_AUDIO_PACK_CHANGED);
        }
    }

    /**
     * Used to get the aux data when not in strip mode
     */
    public RemoteAuxConfigData getAuxConfigData(int sectionId, int auxIndex) {
        return getAuxConfigData(false, sectionId, auxIndex);
    }

    /**
     * Return an AuxConfigData Object, either directly a list at the first level, or looked up from within the RemoteStripModeAuxes
     * object that exists in the RemoteStripModeAuxes list.
     *
     * @param sectionId - the section id from which this data is needed
     * @param auxIndex  - the index for this aux buss in relation to what data is available from there.(taking into account the
     *                  section base offset in the audio packs for remote aux busses)
     */
    public RemoteAuxConfigData getAuxConfigData(boolean stripMode, int sectionId, int auxIndex) {
        if (!stripMode) {
            // Only the upper bound is checked, against both totalAuxBusses and the list size.
            // Returns null for busses not yet received.
            if (totalAuxBusses > auxIndex && remoteAuxConfigData.size() > auxIndex) {
                return remoteAuxConfigData.get(auxIndex);
            }
        } else {
            // sectionId is not bounds-checked, so values outside 0..7 throw.
            RemoteStripModeAuxes data = remoteStripModeAuxes.get(sectionId);
            // need to check auxIndex against number of busses available for sectionId
            if (data != null && auxIndex < data.getPackData().getTotalAuxBusses() && data.getAuxConfigDataList().size() > auxIndex) {
                return remoteStripModeAuxes.get(sectionId).getAuxConfigDataList().get(auxIndex);
            }

        }

        return null;
    }

    /**
     * Return the number of remote aux busses available for this strip.
     */
    public int getAudioPackDataForStrip(int stripIndex) {
        // Returns 0 for an index past the end or for a strip whose data has not arrived.
        int result = 0;
        if (stripIndex < remoteStripModeAuxes.size() && remoteStripModeAuxes.get(stripIndex) != null) {
            result = remoteStripModeAuxes.get(stripIndex).getPackData().getTotalAuxBusses();
        }
        return result;
    }

    /**
     * Check a range of busses to see if they are all disabled. If they are all disabled then return true else
     * return false.
     * @param start- busses start index
     * @param end - busses end index
     */
    public boolean isAuxRangeDisabled(int start, int end) {
        return isAuxRangeDisabled(start,end,remoteAuxConfigData);
    }

    /**
     * Check a range of busses to see if they are all disabled. If they are all disabled then return true else
     * return false. This version of isAuxRangeDisabled is used in strip mode
     *
     * @param sectionId - the section to check within when in strip mode
     * @param start - start of the range of busses to check
     * @param end - end of range of busses to check
     * @return truth on the range being disabled
     */
    public boolean isAuxRangeDisabled(int sectionId, int start, int end) {
        if (sectionId < remoteStripModeAuxes.size() && remoteStripModeAuxes.get(sectionId) != null) {
            return isAuxRangeDisabled(start,end, remoteStripModeAuxes.get(sectionId).getAuxConfigDataList());
        }
        // A section with no data counts as disabled.
        return true;
    }

    /**
     * start is inclusive and end exclusive, and end is clipped to the list size. Example: size 6,
     * start 4, end 10 checks entries 4 and 5. An empty or reversed range counts as disabled.
     */
    private boolean isAuxRangeDisabled(int start, int end, List<RemoteAuxConfigData> remoteAuxConfigData){
        boolean disabled=true;

        // if the last buss in this section is before start then we are disabled
        if(start>=remoteAuxConfigData.size()){
            return true;

        }
        // in case start is greater than end
        if(start>=end){
            return true;
        }

        // if the last buss in this section is before the end of this range then stop at the last buss
        end = Math.min(remoteAuxConfigData.size(),end);

        // get the buss data for this range
        Iterator<RemoteAuxConfigData> iter = remoteAuxConfigData.subList(start,end).iterator();

        while(iter.hasNext()){
            BussConfigData data = iter.next();

            // skip missing entries
            if(data==null){
                // Entries after a missing one are still checked.
                continue;
            }

            // if there is still one buss that is not disabled then the range is not disabled
            if(!data.isDisabled()){
                disabled=false;
                break;
            }
        }

        return disabled;
    }

    class RemoteAudioPackListener implements CEventListener {

        @Override
        public void eventGenerated(EventType eventType, Object closure, Object source) {
            if (eventType == AudioPackDisplayModel.REMOTE_AUDIO_PACK_CHANGED) {
                // Updates only the count. Keys and the per-buss list are not resized.
                totalAuxBusses = AudioPackDisplayModel.getInstance().getTotalRemoteAuxesBusses();
            }
        }
    }

    /**
     * Sets whether registration has taken place.
     *
     * @param hasRegistered
     */
    public void setHasRegistered(boolean hasRegistered) {
        this.hasRegistered = hasRegistered;
    }

    public boolean hasRegistered() {
        return hasRegistered;
    }
}
