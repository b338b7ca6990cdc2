/*
 * Caches the panel's monitor state in one shared instance and turns incoming ADV data changes into
 * typed events for listeners. At construction it builds the list of ADV keys it needs. dataChange
 * then dispatches on each event's base key. It stores values in a key-to-data map, in
 * per-preselection MSB holders or in plain selection fields, and fires events mostly when the data
 * concerns the currently selected monitor system, preselection and monitor. Getters read the cache
 * back against that same selection and mostly return freshly built default objects when nothing
 * has arrived. activate and cleanup also activate and clean up the two bus config models.
 */
package com.welvevia.panel;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVMiscMonName;
import com.welvevia.adv.datatypes.ADVMonSelected;
import com.welvevia.adv.datatypes.ADVMonTitle;
import com.welvevia.adv.datatypes.ADVMonitorSetupData;
import com.welvevia.adv.datatypes.ApflMonitor;
import com.welvevia.adv.datatypes.AudioMonitor;
import com.welvevia.adv.datatypes.AuxConfigData;
import com.welvevia.adv.datatypes.GroupConfigData;
import com.welvevia.adv.datatypes.MainAudioMonitor;
import com.welvevia.adv.datatypes.MainConfigData;
import com.welvevia.adv.datatypes.MeterMonitor;
import com.welvevia.adv.datatypes.MonSel;
import com.welvevia.adv.datatypes.MonSelPageNames;
import com.welvevia.adv.datatypes.Msb;
import com.welvevia.adv.datatypes.TrackConfigData;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.util.DeskConstants;
import com.welvevia.util.event.CEventListener;
import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventType;
import com.welvevia.util.monitor.MonitorConstants;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MonitorConfigModel extends AbstractDisplayModel {
    /**
     * Created eagerly when the class loads, so setUpKeys runs at that point and reads the panel
     * type from JSurfaceConfig; that configuration has to be readable by then.
     */
    private static MonitorConfigModel instance = new MonitorConfigModel();
    /**
     * Holds the most recent data per key. Only some branches of dataChange write here; selection
     * state, the monitor title and the PFL-to-monitor bits live in dedicated fields instead.
     */
    protected Map<ADVKey, ADVData> values = new HashMap<ADVKey, ADVData>();

    public static final EventType MONITOR_MSB_CHANGE = new DefaultEventType("MONITOR_MSB_CHANGE");
    public static final EventType MAIN_AUDIO_CHANGE = new DefaultEventType("MAIN_AUDIO_CHANGE");
    public static final EventType MAIN_AUDIO_NO_LEVEL_CHANGE = new DefaultEventType("MAIN_AUDIO_NO_LEVEL_CHANGE");
    public static final EventType MISC_AUDIO_CHANGE = new DefaultEventType("MISC_AUDIO_CHANGE");
    public static final EventType MONITOR_CHANGED = new DefaultEventType("MONITOR_CHANGED");
    public static final EventType APFL_MONITOR_NO_LEVELS_CHANGED = new DefaultEventType("APFL_MONITOR_NO_LEVELS_CHANGED");
    public static final EventType APFL_MONITOR_LEVELS_CHANGED = new DefaultEventType("APFL_MONITOR_LEVELS_CHANGED");
    public static final EventType APFL_MONITOR_USER_CHANGED = new DefaultEventType("APFL_MONITOR_USER_CHANGED");
    public static final EventType DECODER_NAMES_CHANGED = new DefaultEventType("DECODER_NAMES_CHANGED");
    public static final EventType METER_CHANGED = new DefaultEventType("METER_CHANGED");
    public static final EventType OTHER_PAGE_CHANGED = new DefaultEventType("OTHER_PAGE_CHANGED");
    public static final EventType MONITOR_SYSTEM_CHANGED = new DefaultEventType("MONITOR_SYSTEM_CHANGED");
    public static final EventType PFL_TO_MON_CHANGED = new DefaultEventType("PFL_TO_MON_CHANGED");
    public static final EventType MONITOR_NAME_CHANGED = new DefaultEventType("MONITOR_NAME_CHANGED");
    public static final EventType MONITOR_PAGE_CHANGED = new DefaultEventType("MONITOR_PAGE_CHANGED");
    public static final EventType MONITOR_PRE_SEL_CHANGED = new DefaultEventType("MONITOR_PRE_SEL_CHANGED");
    public static final EventType MONITOR_DECODER_PAGE_CHANGED = new DefaultEventType("MONITOR_DECODER_PAGE_CHANGED");
    public static final EventType MONITOR_INIT = new DefaultEventType("MONITOR_INIT");
    public static final EventType DIM_CUT_STEREO_CHANGE = new DefaultEventType("DIM_CUT_STEREO_CHANGE");
    public static final EventType PRE_SEL_CHANGE = new DefaultEventType("PRE_SEL_CHANGE");

    private final List<ADVKey> advKeys = new ArrayList<ADVKey>();


    /**
     * Makes super.activate run once per active period; cleanup sets it back to false so the next
     * activate calls super.activate again.
     */
    private AtomicBoolean hasBeenActivated = new AtomicBoolean(false);
    /**
     * Indexed as [misc output 0..5][monitor system 0..2], 18 keys in all, each carrying the index
     * encoded by AudioMonitor.encodeAudioKey(mon, misc).
     */
    private final ADVKey[][] miscMonKey = new ADVKey[6][3];
    private final ADVKey[] mainAudiokey = new ADVKey[3];
    private final ADVKey selectedMonitorKey = new ADVKey(ADVBaseKey.ADVMonSelected);
    private final ADVKey selectedMonitorSystemKey = new ADVKey(ADVBaseKey.ADVMonitorSystem);
    private final ADVKey[][] selectedMonitorDescriptionKey = new ADVKey[3][4];
    private final ADVKey[] apflMonitorKeys = new ADVKey[3];
    private ADVKey[] apflSelectedUser = new ADVKey[3];
    private ADVKey[] meterMonitorKey = new ADVKey[4];

    private ADVKey selectedMiscMonitorDescriptionKey = new ADVKey(ADVBaseKey.ADVStudioSetup);
    private ADVKey selectedMiscMonitorPreSelKey = new ADVKey(ADVBaseKey.ADVMonitorPreSelSystem);
    private ADVKey selectedOtherPageKey = new ADVKey(ADVBaseKey.ADVMonitorScreenView);
    private ADVKey decoderPageNames = new ADVKey(ADVBaseKey.ADVDecoderNames);
    private ADVKey[] monitorSetup = new ADVKey[3];
    private ADVKey[] pfltoMonKey = new ADVKey[3];
    /**
     * One holder per preselection id 0..3, so an Msb is stored under msbHolders[preselId]; decoder
     * MSBs use the parallel msbDecoderHolders array.
     */
    private MSBHolder[] msbHolders = new MSBHolder[4];
    private MSBHolder[] msbDecoderHolders = new MSBHolder[4];
    private ADVKey currentMonTitle = new ADVKey(ADVBaseKey.ADVSelectedMonDescription);

    /**
     * These four selection values start at 0 and change only through dataChange. They decide which
     * MSB, title and audio events get stored or announced, and which cached entries the getters
     * read.
     */
    private int selectedOtherPageView = 0;
    private int selectedMonitorSystem = 0;
    private int selectedMonitor = 0;
    private int selectedMonitorPreSel = 0;

    private String selectedMonitorDescription = "not set";

    /**
     * A single bit set shared by all three ADVPflToMonitors keys, so the latest event of any index
     * overwrites bits 0..15.
     */
    private BitSet pfltoMonBitSet = new BitSet();

    private ADVMonTitle advMonTitle = new ADVMonTitle();

    /**
     * Set on the first ADVMonSelected event and never cleared, not even by cleanup, so
     * MONITOR_INIT fires at most once for the lifetime of the singleton.
     */
    private boolean init;

    private MonitorConfigModel() {
        setUpKeys();
    }

    public final static MonitorConfigModel getInstance() {
        return instance;
    }

    /**
     * Registers keys in a fixed order: the 18 misc audio keys first, then the per-system keys, the
     * MSB keys, and last the single selection and name keys. The getters depend on the key arrays
     * filled here, so it has to run before any event is handled.
     */
    private void setUpKeys() {
        for (int misc = 0; misc < 6; misc++) {
            for (int mon = 0; mon < 3; mon++) {
                miscMonKey[misc][mon] = new ADVKey(ADVBaseKey.ADVAudioMonitor, AudioMonitor.encodeAudioKey(mon, misc));
                advKeys.add(miscMonKey[misc][mon]);
            }
        }

        for (int i = 0; i < 3; i++) {
            apflSelectedUser[i] = new ADVKey(ADVBaseKey.ADVApflUser, i);
            advKeys.add(apflSelectedUser[i]);
            monitorSetup[i] = new ADVKey(ADVBaseKey.ADVMonitorSetup, i);
            advKeys.add(monitorSetup[i]);
            pfltoMonKey[i] = new ADVKey(ADVBaseKey.ADVPflToMonitors, i);
            advKeys.add(pfltoMonKey[i]);
            mainAudiokey[i] = new ADVKey(ADVBaseKey.ADVMainAudioMonitor, i);
            advKeys.add(mainAudiokey[i]);

        }

        for (int j = 0; j < 4; j++) {
            msbHolders[j] = new MSBHolder();
            msbDecoderHolders[j] = new MSBHolder();
        }

        advKeys.add(MonitorConstants.CURRENT_MISC_NAME_SELECTED);
        for (int i = 0; i < 3; i++) {
            apflMonitorKeys[i] = new ADVKey(ADVBaseKey.ADVApflMonitor, i);
            advKeys.add(apflMonitorKeys[i]);
        }
        for (int i = 0; i < 4; i++) {
            meterMonitorKey[i] = new ADVKey(ADVBaseKey.ADVMeterMonitor, i);
            advKeys.add(meterMonitorKey[i]);
        }

        // Only non-dangly panels request the 48 MSB and 48 decoder MSB keys, each index encoded
        // with Msb.encodeMsbKey(0, msbIndex). On dangly panels these keys are never in the list,
        // so the MSB holders stay empty unless such events come anyway.
        if (!PanelType.isDangly(JSurfaceConfig.getConfigInstance().getPanelType())) {

            for (int msbIndex = 0; msbIndex < 48; msbIndex++) {
                int encodedIndex = Msb.encodeMsbKey(0, msbIndex);
                advKeys.add(new ADVKey(ADVBaseKey.ADVMsb, encodedIndex));
                advKeys.add(new ADVKey(ADVBaseKey.ADVDecoderMsb, encodedIndex));
            }

        }
        advKeys.add(decoderPageNames);
        advKeys.add(selectedMonitorKey);
        advKeys.add(selectedMonitorSystemKey);
        advKeys.add(selectedMiscMonitorDescriptionKey);
        advKeys.add(selectedMiscMonitorPreSelKey);
        advKeys.add(currentMonTitle);
        advKeys.add(selectedOtherPageKey);


    }

    /**
     * Returns the list built once in the constructor, not a copy.
     */
    @Override
    public List<ADVKey> getADVKeys() {
        return advKeys;
    }

    public final ADVData getValue(ADVKey dataKey) {
        return values.get(dataKey);
    }

    public void setValue(ADVKey dataKey, ADVData data) {
        values.put(dataKey, data);
    }

    /**
     * Whether or not super.activate was skipped, the flag ends up true and both bus config models
     * are activated on every call.
     */
    public void activate() {
        if (!hasBeenActivated.get()) {
            super.activate();
        }

        hasBeenActivated.getAndSet(true);
        BusConfigInfoModel.getInstance().activate();
        RemoteBusConfigInfoModel.getInstance().activate();
    }

    /**
     * Removing the last listener triggers cleanup, which tears the model down only if it was
     * active.
     */
    public void removeListener(CEventListener oldListener) {
        super.removeListener(oldListener);
        if (getListenerCount() == 0) {
            cleanup();
        }
    }

    public static enum SystemMonitor {
        MONITOR_1,
        MONITOR_2;
    }

    /**
     * Maps the selected monitor system number onto the enum and falls back to MONITOR_1 for
     * numbers past the enum. For example, system 1 gives MONITOR_2 and system 2 gives MONITOR_1.
     */
    public SystemMonitor getCurrentSystemMonitor() {
        int monitor = getSelectedMonitorSystem();
        SystemMonitor ret = null;
        if (monitor < SystemMonitor.values().length) {
            ret = SystemMonitor.values()[monitor];
        } else {
            ret = SystemMonitor.MONITOR_1;
        }
        return ret;
    }

    /**
     * Runs only while active and with no listeners left. Cached values, MSB holders and selection
     * fields are kept, so a later activate starts from the old cache.
     */
    public void cleanup() {
        if ((hasBeenActivated.get()) && (getListenerCount() == 0)) {
            super.cleanup();
            hasBeenActivated.getAndSet(false);
            BusConfigInfoModel.getInstance().cleanup();
            RemoteBusConfigInfoModel.getInstance().cleanup();
        }
    }

    /**
     * Panel and section ids given while the model is inactive are dropped, not kept for later.
     */
    public void setPanelId(int panelId) {
        if (hasBeenActivated.get()) {
            super.setPanelId(panelId);
        }
    }

    public void setSectionId(int sectionId) {
        if (hasBeenActivated.get()) {
            super.setSectionId(sectionId);
        }
    }

    public boolean hasBeenActivated() {
        return hasBeenActivated.get();
    }

    /**
     * Dispatches on the event's base key; each branch reads the index from the encoded key and
     * casts the payload to the type that key carries.
     */
    public void dataChange(AudioDisplayDataChangeEvent event) {
        if (event.getEncKey().getAdvBaseKey() == ADVBaseKey.ADVAudioMonitor) {
            int monIndex = event.getEncKey().getIndex();
            AudioMonitor audMon = (AudioMonitor) event.getData();
            // Splits the encoded index into the monitor system id and the misc output index, which
            // together pick the cell in miscMonKey.
            int monID = AudioMonitor.decodeMonID(monIndex);
            int miscIndex = AudioMonitor.decodeMonIndex(monIndex);
            // Compared against the stored value before it is overwritten. The flag is set only
            // when both level and dim level are unchanged, so the very first event for a key, with
            // nothing stored, never counts as a no-level change.
            boolean audioWithoutLevelChange = false;
            if (getValue(miscMonKey[miscIndex][monID]) != null) {
                if ((audMon.getLevel() == ((AudioMonitor) getValue(miscMonKey[miscIndex][monID])).getLevel()) &&
                    (audMon.getDimLevel() == ((AudioMonitor) getValue(miscMonKey[miscIndex][monID])).getDimLevel())) {
                    audioWithoutLevelChange = true;
                }
            }
            // Stored for every monitor system, so switching systems later finds the latest data
            // already cached.
            setValue(miscMonKey[miscIndex][monID], (AudioMonitor) event.getData());
            // Events fire only when the data belongs to the monitor system now selected; data for
            // the other systems is cached silently.
            if (isCorrectMonitor(monID)) {
                fireEventChanged(MISC_AUDIO_CHANGE, audMon, this);
                if (audioWithoutLevelChange) {
                    fireEventChanged(MAIN_AUDIO_NO_LEVEL_CHANGE, (AudioMonitor) event.getData(), this);
                }
            }
        } else if (event.getEncKey().getAdvBaseKey() == ADVBaseKey.ADVMsb) {
            // An Msb is kept only if its monitor system, preselection and monitor all match the
            // current selection. Anything else is dropped, so after a selection change the holders
            // serve what arrived under the earlier selection until new MSB events come in.
            int auxIndex = event.getEncKey().getIndex();
            Msb newMSB = (Msb) event.getData();
            if (isCorrectMonitor(newMSB.getMonsystemId())) {
                if (newMSB.getPreselId() == getSelectedMontorPreSel()) {
                    if (newMSB.getMonitorId() == getSelectedMontor()) {
                        msbHolders[newMSB.getPreselId()].addMsb(auxIndex, newMSB);

                        // Index 0 also announces a page change, fired before the general MSB
                        // change; the repeated system and preselection checks always pass here,
                        // because the enclosing conditions already hold.
                        if ((auxIndex == 0) && isCorrectMonitor(newMSB.getMonsystemId())) {
                            if (newMSB.getPreselId() == getSelectedMontorPreSel()) {
                                fireEventChanged(MONITOR_PAGE_CHANGED, event.getData(), this);
                            }
                        }

                        fireEventChanged(MONITOR_MSB_CHANGE, event.getData(), this);
                    }
                }
            }
        } else if (event.getEncKey().getAdvBaseKey() == ADVBaseKey.ADVDecoderMsb) {
            // Decoder MSBs follow the same filter as normal MSBs, minus the selected-monitor
            // check, and are stored in msbDecoderHolders.
            int auxIndex = event.getEncKey().getIndex();
            Msb newMSB = (Msb) event.getData();
            if (isCorrectMonitor(newMSB.getMonsystemId())) {
                if (newMSB.getPreselId() == getSelectedMontorPreSel()) {
                    msbDecoderHolders[newMSB.getPreselId()].addMsb(auxIndex, newMSB);

                    if ((auxIndex == 0) && isCorrectMonitor(newMSB.getMonsystemId())) {
                        if (newMSB.getPreselId() == getSelectedMontorPreSel()) {
                            fireEventChanged(MONITOR_DECODER_PAGE_CHANGED, event.getData(), this);
                        }
                    }

                    fireEventChanged(MONITOR_MSB_CHANGE, event.getData(), this);
                }
            }
        } else if (event.getEncKey().getAdvBaseKey() == ADVBaseKey.ADVMainAudioMonitor) {
            // Here the key index is the monitor system 0..2, so it both selects mainAudiokey and
            // is what isCorrectMonitor checks.
            int auxIndex = event.getEncKey().getIndex();
            MainAudioMonitor audMon = (MainAudioMonitor) event.getData();
            boolean audioWithoutLevelChange = false;
            if (getValue(mainAudiokey[auxIndex]) != null) {
                if ((audMon.getLevel() == ((MainAudioMonitor) getValue(mainAudiokey[auxIndex])).getLevel()) &&
                    (audMon.getDimLevel() == ((MainAudioMonitor) getValue(mainAudiokey[auxIndex])).getDimLevel()) &&
                    (audMon.getSmallLSLevel() == ((MainAudioMonitor) getValue(mainAudiokey[auxIndex])).getSmallLSLevel())) {
                    audioWithoutLevelChange = true;
                }
            }

            // All three comparisons in this branch must read the old value before setValue below.
            // If the store came first, each comparison would see the new value against itself: the
            // no-level flag would always be true and the other two flags always false.
            boolean dimCutStereoChange = false;
            MainAudioMonitor currentAudioMonitor = (MainAudioMonitor) getValue(mainAudiokey[auxIndex]);
            if (currentAudioMonitor != null) {
                if ((audMon.isDimByAny() != currentAudioMonitor.isDimByAny()) ||
                        (audMon.isCutByAny() != currentAudioMonitor.isCutByAny()) ||
                        (audMon.getAltListenMode() != currentAudioMonitor.getAltListenMode())) {
                    dimCutStereoChange = true;
                }
            }

            boolean preSelChange = false;
            if (currentAudioMonitor != null) {
                if ((audMon.getSelectedHear() != currentAudioMonitor.getSelectedHear()) ||
                        (audMon.getSelectedPreSel() != currentAudioMonitor.getSelectedPreSel())) {
                    preSelChange = true;
                }
            }

            setValue(mainAudiokey[auxIndex], audMon);
            if (isCorrectMonitor(auxIndex)) {
                fireEventChanged(MAIN_AUDIO_CHANGE, (MainAudioMonitor) event.getData(), this);
                // DIM_CUT_STEREO_CHANGE is checked independently of the level check.
                // PRE_SEL_CHANGE is checked separately and can fire alongside
                // either.
                if (audioWithoutLevelChange) {
                    fireEventChanged(MAIN_AUDIO_NO_LEVEL_CHANGE, (MainAudioMonitor) event.getData(), this);
                }
                if (dimCutStereoChange) {
                    fireEventChanged(DIM_CUT_STEREO_CHANGE);
                }

                if (preSelChange) {
                    fireEventChanged(PRE_SEL_CHANGE);
                }
            }
        } else if (event.getEncKey().getAdvBaseKey() == ADVBaseKey.ADVStudioSetup) {
            // The index is read but not used; every studio setup event lands on the one
            // description key, and the event carries the selected monitor number rather than the
            // data.
            event.getEncKey().getIndex();
            setValue(selectedMiscMonitorDescriptionKey, event.getData());
            fireEventChanged(MONITOR_NAME_CHANGED, selectedMonitor, this);
        } else if (event.getEncKey().getAdvBaseKey() == ADVBaseKey.ADVMonSelected) {
            // MONITOR_CHANGED fires on every selection update, and MONITOR_INIT follows it only
            // the first time.
            selectedMonitor = ((ADVMonSelected) event.getData()).getCurrentOutput();
            fireEventChanged(MONITOR_CHANGED, selectedMonitor, this);
            if (!init) {
                init = true;
                fireEventChanged(MONITOR_INIT);
            }
        } else if (event.getEncKey().getAdvBaseKey() == ADVBaseKey.ADVSelectedMonDescription) {
            // The title is replaced whatever monitor it belongs to, so
            // getSelectedMonitorDescription returns the newest title. The event fires only when
            // its monitor id, preselection and page all match the selection; the page is compared
            // against the selected monitor number.
            advMonTitle = (ADVMonTitle) event.getData();
            if (isCorrectMonitor(advMonTitle.getMonID().getValue())) {
                if (advMonTitle.getPreSel().getValue() == getSelectedMontorPreSel()) {
                    if (advMonTitle.getPage().getValue() == getSelectedMontor()) {
                        fireEventChanged(MONITOR_NAME_CHANGED, event.getData(), this);
                    }
                }
            }
        } else if (event.getEncKey().getAdvBaseKey() == ADVBaseKey.ADVMonitorSystem) {

            // Changing the system does not re-filter the MSB holders; they keep what was stored
            // under the previous selection.
            selectedMonitorSystem = ((UINT8) event.getData()).getValue();
            fireEventChanged(MONITOR_SYSTEM_CHANGED, selectedMonitorSystem, this);
        } else if (event.getEncKey().getAdvBaseKey() == ADVBaseKey.ADVMonitorScreenView) {

            selectedOtherPageView = ((UINT8) event.getData()).getValue();
            fireEventChanged(OTHER_PAGE_CHANGED, selectedOtherPageView, this);
        } else if (event.getEncKey().getAdvBaseKey() == ADVBaseKey.ADVApflMonitor) {
            // Not filtered by monitor system. The old value is null on the first event for an
            // index and is passed as is to the two change checks, so both a levels event and a
            // no-levels event can come from one update.
            int auxIndex = event.getEncKey().getIndex();
            ApflMonitor newApfl = (ApflMonitor) event.getData();
            ADVData oldApfl = getValue(apflMonitorKeys[auxIndex]);
            setValue(apflMonitorKeys[auxIndex], newApfl);
            if (newApfl.isChangeInLevels((ApflMonitor) oldApfl)) {
                fireEventChanged(APFL_MONITOR_LEVELS_CHANGED, newApfl, this);
            }
            if (newApfl.isChangeWithOutLevels((ApflMonitor) oldApfl)) {
                fireEventChanged(APFL_MONITOR_NO_LEVELS_CHANGED, newApfl, this);
            }

        } else if (event.getEncKey().getAdvBaseKey() == ADVBaseKey.ADVApflUser) {
            // The event carries the APFL user of the current system, read back after the store.
            // For example, system 1 with stored user 2 fires with 2.
            int auxIndex = event.getEncKey().getIndex();
            setValue(apflSelectedUser[auxIndex], event.getData());
            if (isCorrectMonitor(auxIndex)) {
                fireEventChanged(APFL_MONITOR_USER_CHANGED, getSelectedAPFLUser(), this);
            }
        } else if (event.getEncKey().getAdvBaseKey() == ADVBaseKey.ADVDecoderNames) {
            setValue(decoderPageNames, event.getData());
            fireEventChanged(DECODER_NAMES_CHANGED, event.getData(), this);
        } else if (event.getEncKey().getAdvBaseKey() == ADVBaseKey.ADVMeterMonitor) {
            // Meter updates fire for every index, with no check against the selected system.
            int auxIndex = event.getEncKey().getIndex();
            setValue(meterMonitorKey[auxIndex], event.getData());
            fireEventChanged(METER_CHANGED, event.getData(), this);
        } else if (event.getEncKey().getAdvBaseKey() == ADVBaseKey.ADVMonitorSetup) {
            // Shares the MONITOR_SYSTEM_CHANGED event type with the ADVMonitorSystem branch but
            // sends setup data, not an int, so listeners have to check the payload type.
            int auxIndex = event.getEncKey().getIndex();
            setValue(monitorSetup[auxIndex], event.getData());
            fireEventChanged(MONITOR_SYSTEM_CHANGED, event.getData(), this);
        } else if (event.getEncKey().getAdvBaseKey() == ADVBaseKey.ADVMonitorPreSelSystem) {
            // The preselection picks which MSB holder getMsb and getDecoderMsb read from.
            selectedMonitorPreSel = ((UINT8) event.getData()).getValue();
            fireEventChanged(MONITOR_PRE_SEL_CHANGED, event.getData(), this);
        } else if (event.getEncKey().getAdvBaseKey() == ADVBaseKey.ADVPflToMonitors) {
            event.getEncKey().getIndex();
            int val = ((UINT8) event.getData()).getValue();

            // Mirror the low 16 bits of the value into the bit set
            for (int i = 15; i >= 0; i--) {
                // For example, a value of 5 (binary 101) sets bits 0 and 2 and clears bits 1 and 3
                // through 15.
                if (((1 << i) & val) != 0) {
                    pfltoMonBitSet.set(i);
                } else {
                    pfltoMonBitSet.clear(i);
                }
            }
            fireEventChanged(PFL_TO_MON_CHANGED, event.getData(), this);
        }
    }

    public int getSelectedOtherPageView() {
        return selectedOtherPageView;
    }


    /**
     * Reads from the holder of the current preselection and returns null when no Msb has been
     * stored for that index.
     */
    public Msb getMsb(Integer index) {
        return msbHolders[getSelectedMontorPreSel()].getMsb(index);
    }

    public Msb getDecoderMsb(Integer index) {
        return msbDecoderHolders[getSelectedMontorPreSel()].getMsb(index);
    }

    private boolean isCorrectMonitor(int mon) {
        return getSelectedMonitorSystem() == mon;
    }

    public int getSelectedMontor() {
        return selectedMonitor;
    }

    public int getSelectedMontorPreSel() {
        return selectedMonitorPreSel;
    }

    public int getSelectedMonitorSystem() {
        return selectedMonitorSystem;
    }

    /**
     * getCurrentMonitorSetupData always returns an object, so the result comes from
     * getDspOutputId, on a default setup object when nothing has been stored yet.
     */
    public int getSelectedMonitorIndex(int index) {
        return getCurrentMonitorSetupData() != null ? getCurrentMonitorSetupData().getDspOutputId(index) : index;
    }

    /**
     * The index first goes through the DSP output mapping before the name lookup; until studio
     * setup data arrives the result is "not set".
     */
    public String getSelectedMiscMonitorDescription(int index) {
        int ind = getSelectedMonitorIndex(index);
        ADVMiscMonName selName = (ADVMiscMonName) getValue(selectedMiscMonitorDescriptionKey);
        return selName != null ? selName.getMiscMonName(ind) : "not set";
    }

    public String getSelectedMonitorDescription() {
        return advMonTitle != null ? advMonTitle.getTitle() : "WRONG";
    }

    /**
     * Picks the misc output row and the column of the monitor system now selected.
     */
    protected ADVKey getSelectedMiscMonKey(int index) {
        return miscMonKey[index][selectedMonitorSystem];
    }

    /**
     * Never returns null: a new default AudioMonitor stands in until data arrives. The type assert
     * runs only when assertions are enabled.
     */
    public AudioMonitor getAudioMonitor(int miscIndex) {
        AudioMonitor audioMonitor = new AudioMonitor();
        ADVData data = getValue(getSelectedMiscMonKey(miscIndex));
        if (data != null) {
            assert (data instanceof AudioMonitor) : "MiscMonDisplay requires data of type AudioMonitor";
            audioMonitor = (AudioMonitor) data;
        }
        return audioMonitor;
    }

    /**
     * Selected monitors 6 and 11 read the main audio monitor, 0..5 read the misc outputs, and any
     * other number gives a default AudioMonitor.
     */
    public AudioMonitor getCurrentSelectedAudioMonitor() {
        AudioMonitor audioMonitor = new AudioMonitor();
        if (getSelectedMontor() == 6 || getSelectedMontor() == 11) {
            audioMonitor = MonitorConfigModel.getInstance().getMainAudioMonitor();
        } else if (getSelectedMontor() < 6) {
            audioMonitor = MonitorConfigModel.getInstance().getAudioMonitor(getSelectedMontor());
        }
        return audioMonitor;
    }

    /**
     * Reads the entry of the selected monitor system, so it changes as soon as the system
     * selection does.
     */
    public MainAudioMonitor getMainAudioMonitor() {
        MainAudioMonitor audioMonitor = new MainAudioMonitor();
        ADVData data = getValue(mainAudiokey[getSelectedMonitorSystem()]);
        if (data != null) {
            assert (data instanceof MainAudioMonitor) : "MonitorPreSelDisplay requires data of type MainAudioMonitor";
            audioMonitor = (MainAudioMonitor) data;
        }
        return audioMonitor;
    }

    public ADVMonitorSetupData getCurrentMonitorSetupData() {
        ADVMonitorSetupData audioMonitor = new ADVMonitorSetupData();
        ADVData data = getValue(monitorSetup[getSelectedMonitorSystem()]);
        if (data != null) {
            assert (data instanceof ADVMonitorSetupData) : "ADVMonitorSetupData requires data of type MainAudioMonitor";
            audioMonitor = (ADVMonitorSetupData) data;
        }
        return audioMonitor;
    }

    /**
     * Resolves the APFL user for the current system first, then reads that user's entry.
     */
    public ApflMonitor getApflMonitor() {
        return getApflMonitor(getSelectedAPFLUser());
    }

    /**
     * The user number indexes apflMonitorKeys directly, so it has to be 0..2.
     */
    public ApflMonitor getApflMonitor(int user) {
        ApflMonitor apflMonitor = new ApflMonitor();
        ADVData data = getValue(apflMonitorKeys[user]);
        if (data != null) {
            assert (data instanceof ApflMonitor) : "AFLDisplay requires data of type ApflMonitor";
            apflMonitor = (ApflMonitor) data;
        }
        return apflMonitor;
    }

    public MeterMonitor getMeterMonitor(int index) {
        MeterMonitor meterMonitor = new MeterMonitor();
        ADVData data = getValue(meterMonitorKey[index]);
        if (data != null) {
            assert (data instanceof MeterMonitor) : "AssignMeterDisplay requires data of type MeterMonitor";
            meterMonitor = (MeterMonitor) data;
        }
        return meterMonitor;
    }

    /**
     * Maps selected monitors 7..10 onto meter indexes 0..3; for example, selected monitor 9 reads
     * meter 2.
     */
    public MeterMonitor getSelectedMeterMonitor() {
        return getMeterMonitor(getSelectedMontor() - 7);
    }


    /**
     * Returns user 0 until an ADVApflUser value for the current system has arrived.
     */
    public int getSelectedAPFLUser() {
        int selectedAPFLUser = 0;
        UINT8 data = (UINT8) getValue(apflSelectedUser[getSelectedMonitorSystem()]);
        if (data != null) {
            selectedAPFLUser = data.getValue();
        }
        return selectedAPFLUser;
    }

    /**
     * Returns an empty string until decoder page names have arrived.
     */
    public String getDecoderName(int decoderIndex) {
        String name = "";
        ADVData data = getValue(decoderPageNames);
        if (data != null) {
            MonSelPageNames pageNames = (MonSelPageNames) data;
            name = pageNames.getPageName(decoderIndex);
        }
        return name;
    }

    /**
     * Until main audio data arrives, this reads from a freshly built MainAudioMonitor.
     */
    public int getSelectedDecoderIndex() {
        int selectedDecoder = 0;
        MainAudioMonitor audioMonitor = getMainAudioMonitor();
        if (audioMonitor != null) {
            selectedDecoder = audioMonitor.getDecoderSel();
        }
        return selectedDecoder;
    }

    public boolean isDecoderSelected() {
        return getSelectedMontor() == 11;
    }

    public boolean isMonSelected() {
        return getSelectedMontor() == 6;
    }

    /**
     * Only indexes below 8 read a meter width from the setup data. Higher indexes use format
     * ordinal 0, so their result depends on which Format constant comes first.
     */
    public boolean isMonintorAvailable(int index) {
        int format = 0;
        ADVMonitorSetupData monitorSetupData = getCurrentMonitorSetupData();
        if ((monitorSetupData != null) && (index < 8)) {
            format = monitorSetupData.getMeterWidths(index);
        }
        DeskConstants.Format widthFormat = DeskConstants.Format.values()[format];
        return widthFormat != DeskConstants.Format.NO_WIDTH;
    }

    /**
     * The DSP output id at position 8 is used as a Format ordinal; the length check keeps an
     * out-of-range id from indexing past the enum.
     */
    public boolean isMonintorInsertsAvailable() {
        int format = 0;
        ADVMonitorSetupData monitorSetupData = getCurrentMonitorSetupData();
        if (monitorSetupData != null) {
            format = monitorSetupData.getDspOutputId(8);
        }
        return ((format < DeskConstants.Format.values().length) && (DeskConstants.Format.values()[format] != DeskConstants.Format.NO_WIDTH));
    }

    /**
     * False for any bit never set by a PFL-to-monitor event, which includes every index from 16
     * upward.
     */
    public boolean isPFLtoMonOpt(int index) {
        return pfltoMonBitSet.get(index);
    }

    public boolean isFlashAPFL(int user) {
        return getApflMonitor(user).isFlashAPFL();
    }

    public boolean isClearPFL(int user) {
        return getApflMonitor(user).isClearPFL();
    }

    public boolean isClearAFL(int user) {
        return getApflMonitor(user).isClearAFL();
    }

    public boolean isEnablePFLFromGPI(int user) {
        return getApflMonitor(user).isEnablePFLFromGPI();
    }

    public boolean isFlashAPFL() {
        return getApflMonitor(getSelectedAPFLUser()) != null ? getApflMonitor(getSelectedAPFLUser()).isFlashAPFL() : false;
    }

    public boolean isClearPFL() {
        return getApflMonitor(getSelectedAPFLUser()) != null ? getApflMonitor(getSelectedAPFLUser()).isClearPFL() : false;
    }

    public boolean isClearAFL() {
        return getApflMonitor(getSelectedAPFLUser()) != null ? getApflMonitor(getSelectedAPFLUser()).isClearAFL() : false;
    }

    /**
     * Follows the selected hear entry of the current audio monitor to its Msb and looks up the bus
     * width by the Msb function. Group, aux and main indexes are one-based and reduced by one,
     * while track indexes are used as they are: MON_AUX with function index 3 reads aux config 2,
     * and MON_TRACK with 3 reads track 3. Any other function gives NO_WIDTH.
     */
    public DeskConstants.Format getMsbPathWidthFormat(){
        int hear = getCurrentSelectedAudioMonitor().getSelectedHear();
        MonSel monSel = getCurrentSelectedAudioMonitor().getHear().get(hear);
        Msb msb = monSel.getMsbData();
        DeskConstants.Format widthFormat = DeskConstants.Format.NO_WIDTH;
        switch(msb.getFunction()){
            case MON_GROUP:
                GroupConfigData data = BusConfigInfoModel.getInstance().getGroupConfigData(msb.getFunctionIndex()-1);
                widthFormat = data.getWidth();
                break;
            case MON_AUX:
                AuxConfigData auxData = BusConfigInfoModel.getInstance().getAuxConfigData(msb.getFunctionIndex()-1);
                widthFormat = auxData.getWidth();
                break;
            case MON_MAIN:
                MainConfigData mainData = BusConfigInfoModel.getInstance().getMainConfigData(msb.getFunctionIndex()-1);
                widthFormat = mainData.getWidth();
                break;
            case MON_TRACK:
                TrackConfigData trackData = BusConfigInfoModel.getInstance().getTrackConfigData(msb.getFunctionIndex());
                widthFormat = trackData.getWidth();
                break;
            default:
                break;
        }
        return widthFormat;
    }

    /**
     * Maps an MSB key index to the latest Msb stored for it; a repeated index replaces the earlier
     * entry.
     */
    private static class MSBHolder {
        protected Map<Integer, Msb> msbValues = new HashMap<Integer, Msb>();

        public Msb getMsb(Integer key) {
            return msbValues.get(key);
        }

        public void addMsb(Integer key, Msb msb) {
            msbValues.put(key, msb);
        }

    }
}
