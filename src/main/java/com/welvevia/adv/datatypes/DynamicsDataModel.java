/*
 * Keeps the latest dynamics, compressor, expander, selection and popup data for one area and
 * section. It turns incoming data-change events into typed events for its listeners.
 * processDataChange matches the payload type or key, stores the new value, and fires a specific
 * event when a watched flag changed or a generic update otherwise. The selection flag decides
 * which compressor getCompressorData returns, and the model cleans itself up once its last
 * listener is removed.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.util.event.CEventListener;
import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventType;

import java.util.ArrayList;
import java.util.List;

public class DynamicsDataModel extends AbstractDisplayModel {
    /**
     * Key indices that tell the two compressor entries apart in incoming events.
     */
    private static final int COMP_1 = 0;
    private static final int COMP_2 = 1;

    /**
     * Fields start as default objects, so the getters return data before any update arrives.
     */
    private DynamicsData dynamicsData = new DynamicsData();
    private CompressorData compressorOneData = new CompressorData();
    private CompressorData compressorTwoData = new CompressorData();
    private ExpanderGateData expanderOneData = new ExpanderGateData();
    private DynamicsPopupData dynamicsPopupData = new DynamicsPopupData();
    private boolean useCompressorTwoData = false;

    /**
     * Event types fired from processDataChange; listeners match on these shared instances.
     */
    public static final EventType DYNAMICS_MODEL_UPDATED = new DefaultEventType();
    public static final EventType DYN_DYNAMICS_UPDATE = new DefaultEventType();
    public static final EventType DYN_DYNAMICS_SELECTION_UPDATE = new DefaultEventType();
    public static final EventType DYN_POPUP_UPDATE = new DefaultEventType();
    public static final EventType DYN_EXPANDER_CHANGE = new DefaultEventType();
    public static final EventType DYN_COMPRESSOR_CHANGE2 = new DefaultEventType();
    public static final EventType DYN_COMPRESSOR_CHANGE1 = new DefaultEventType();
    public static final EventType DYN_COMPRESSOR_LEVELCHANGE = new DefaultEventType();

    public DynamicsDataModel(int area, int section) {
        super(area, section);
    }

    @Override
    public List<ADVKey> getADVKeys() {
        // The second compressor is the same base key with index 1, which matches COMP_2.
        ArrayList<ADVKey> keys = new ArrayList<>();
        keys.add(new ADVKey(ADVBaseKey.ADVDynamicsData));
        keys.add(new ADVKey(ADVBaseKey.ADVCompressorData));
        keys.add(new ADVKey(ADVBaseKey.ADVCompressorData, 1));
        keys.add(new ADVKey(ADVBaseKey.ADVExpanderGateData));
        keys.add(new ADVKey(ADVBaseKey.ADVDynamicsSelection));
        keys.add(new ADVKey(ADVBaseKey.ADVDynamicsPopupData));
        return keys;
    }

    @Override
    public void processDataChange(AudioDisplayDataChangeEvent dataChange) {
        // Dynamics data is stored every time and always fires DYN_DYNAMICS_UPDATE with the key
        // index.
        if (dataChange.getData() instanceof DynamicsData) {
            DynamicsData data = (DynamicsData) dataChange.getData();
            dynamicsData = data;
            fireEventChanged(DYN_DYNAMICS_UPDATE, dataChange.getEncKey().getIndex(), this);
        }
        if (dataChange.getData() instanceof CompressorData) {
            CompressorData data = (CompressorData) dataChange.getData();
            // Only a change in the in or independence flag counts. A change in any other
            // compressor field still stores the new data but falls through to the generic event.
            if(dataChange.getEncKey().getIndex() == COMP_1) {
                boolean haschanged = compressorOneData == null
                        || data.isCompIn() != compressorOneData.isCompIn()
                        || data.isCompIndependence() != compressorOneData.isCompIndependence();
                compressorOneData = data;
                if (haschanged) {
                    fireEventChanged(DYN_COMPRESSOR_CHANGE1, dataChange.getEncKey().getIndex(), this);
                    // Returning here fires only the specific event and not the generic one.
                    return;
                }
            } else if(dataChange.getEncKey().getIndex() == COMP_2) {
                boolean haschanged = compressorTwoData == null
                        || data.isCompIn() != compressorTwoData.isCompIn()
                        || data.isCompIndependence() != compressorTwoData.isCompIndependence();
                compressorTwoData = data;
                if(haschanged){
                    fireEventChanged(DYN_COMPRESSOR_CHANGE2, dataChange.getEncKey().getIndex(), this);
                    return;
                }
            }
            //if we get here we have not fired an event so fire a generic dynamics changed event.
            fireEventChanged(DYNAMICS_MODEL_UPDATED, dataChange.getEncKey().getIndex(), null);
        }
        if (dataChange.getData() instanceof ExpanderGateData) {
            ExpanderGateData data = (ExpanderGateData) dataChange.getData();
            ExpanderGateData compdata = (ExpanderGateData)dataChange.getData();
            // Only the in flag is watched for the expander, and a missing previous value counts as
            // a change.
            boolean haschanged = expanderOneData == null ||
                    compdata.isExpIn() != expanderOneData.isExpIn();
            expanderOneData = data;
            if(haschanged) {
                fireEventChanged(DYN_EXPANDER_CHANGE, dataChange.getEncKey().getIndex(), this);
                return;
            }
            //if we get here we have not fired an event so fire a generic dynamics changed event.
            fireEventChanged(DYNAMICS_MODEL_UPDATED, dataChange.getEncKey().getIndex(), null);
        }
        // Selection arrives as an ADVBoolean, and true switches getCompressorData to the second
        // compressor. The event fires even when the value is unchanged.
        if (dataChange.getADVBaseKey() == ADVBaseKey.ADVDynamicsSelection) {
            ADVBoolean data = (ADVBoolean) dataChange.getData();
            useCompressorTwoData = data.getValue();
            fireEventChanged(DYN_DYNAMICS_SELECTION_UPDATE, data.getValue(), this);
        }
        if (dataChange.getADVBaseKey() == ADVBaseKey.ADVDynamicsPopupData) {
            DynamicsPopupData data = (DynamicsPopupData) dataChange.getData();
            // The popup counts as changed when view mode, show-automix or the active button
            // differs, or when the active button is 128 or more. For example, an unchanged active
            // button of 130 still fires. Unchanged data is dropped and the old object is kept.
            boolean changed = dynamicsPopupData == null || data.getViewMode().getValue() != dynamicsPopupData.getViewMode().getValue()
                    || data.getShowAutoMix().getValue() != dynamicsPopupData.getShowAutoMix().getValue()
                    || data.getActiveButton().getValue() != dynamicsPopupData.getActiveButton().getValue()
                    || data.getActiveButton().getValue() >= 128;
            if (changed) {
                dynamicsPopupData = data;
                fireEventChanged(DYN_POPUP_UPDATE, dynamicsPopupData, this);
            }
        }
    }

    public DynamicsData getDynamicsData() {
        return dynamicsData;
    }

    public CompressorData getCompressorData() {
        // Returns compressor two when the last selection flag was true, and compressor one
        // otherwise.
        return useCompressorTwoData ? compressorTwoData : compressorOneData;
    }

    public boolean isCompressor2() {
        return useCompressorTwoData;
    }

    public CompressorData getCompressorOneData() {
        return compressorOneData;
    }

    public CompressorData getCompressorTwoData() {
        return compressorTwoData;
    }

    public ExpanderGateData getExpanderData() {
        return expanderOneData;
    }

    public DynamicsPopupData getDynPopupData() {
        return dynamicsPopupData;
    }

    @Override
    public void cleanup() {
        // Base cleanup is skipped while any listener remains.
        if (getListenerCount() == 0) {
            super.cleanup();
        }
    }

    @Override
    public void removeListener(CEventListener oldListener) {
        super.removeListener(oldListener);
        // Removing the last listener triggers cleanup.
        if (getListenerCount() == 0) {
            cleanup();
        }
    }

}
