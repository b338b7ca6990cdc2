/*
 * Abstract base for a panel control that caches ADV data values for a set of keys, subscribes to
 * updates for them and asks the subclass to redraw through panelValuesChanged. Keys are gathered
 * through the constructors or addADVKey before activate runs. activate seeds a null entry for
 * every key that the optional display model does not already handle and registers for it with
 * ADVPanelListener; incoming dataChange events then pass through setValue, which only stores keys
 * that already have an entry. The control also follows the shared PanelPathInfoModel, reading the
 * area/section path info for its panelId and sectionId on every path query. The strobe, occult and
 * flash controllers all drive one shared strobing flag, and cleanup removes every registration
 * again.
 */
package com.welvevia.panel;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.AreaSectionPathPSM;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.panel.comms.ADVPanelListener;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.gui.colours.ColourSchemeHelper;
import com.welvevia.panel.gui.colours.DeskColourScheme;
import com.welvevia.panel.gui.timer.Flash;
import com.welvevia.panel.gui.timer.FlashPanelController;
import com.welvevia.panel.gui.timer.FlashPanelEvent;
import com.welvevia.panel.gui.timer.Occult;
import com.welvevia.panel.gui.timer.OccultPanelEvent;
import com.welvevia.panel.gui.timer.OccultStrobeController;
import com.welvevia.panel.gui.timer.StrobePanelContoller;
import com.welvevia.panel.gui.timer.StrobePanelEvent;
import com.welvevia.panel.gui.timer.Strobing;
import com.welvevia.panel.layouts.DeviceTypeID;
import com.welvevia.panel.layouts.LayoutComponent;
import com.welvevia.util.DeskConstants;
import com.welvevia.util.DeskConstants.PathConfigAudioType;
import com.welvevia.util.DeskConstants.PathType;
import com.welvevia.util.event.CEventListener;
import com.welvevia.util.event.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PanelControlImpl implements PanelControl, Strobing, Occult, Flash {

    protected DeviceTypeID deviceType;
    /**
     * Starts as the helper's default scheme and stays so until setColourScheme is called.
     */
    private DeskColourScheme colourScheme = ColourSchemeHelper.DEFAULT_SCHEME;

    /**
     * Latest value per key; a key must already be present here (possibly mapped to null) for
     * setValue to store anything, and activate is what creates those entries.
     */
    protected Map<ADVKey, ADVData> values = new HashMap<ADVKey, ADVData>();

    /**
     * Keys this control wants data for; getDataKeys hands out this same list, so callers see later
     * additions.
     */
    protected final List<ADVKey> advKeys = new ArrayList<ADVKey>();
    /**
     * ADV index used when a base key is turned into a full key; both constructors turn a null
     * index into 0.
     */
    protected Integer currentADVIndex = 0;

    protected DeskControlId deskControlId = DeskControlId.EMPTY;

    protected int sectionId = 1;
    protected int panelId = 0;

    protected String name = "sdfsdf";
    protected LayoutComponent layoutComponent;
    /**
     * Starts true, so data and path changes do not call panelValuesChanged until a caller turns
     * silent updates off.
     */
    private boolean silentUpdate = true;
    /**
     * Single flag written by the strobe, occult and flash callbacks alike, and set back to false
     * when any of those controller listeners is removed.
     */
    private boolean strobing = false;
    /**
     * Holds the argument of whichever listenTo*Contoller call ran last, so turning one mode off
     * clears it even while another mode is still listening.
     */
    private boolean isstrobingMode = false;
    /**
     * Recorded so that activate can register again with each controller chosen earlier.
     */
    private boolean strobeListening = false;
    private boolean occultListening = false;
    private boolean flashListening = false;
    protected AbstractDisplayModel dataModel;


    /**
     * Registered with the path model in activate; only PATH_CHANGED is acted on, and the closure
     * and source are ignored.
     */
    private final CEventListener listener = new CEventListener() {
        @Override
        public void eventGenerated(EventType eventType, Object closure, Object source) {
            if (eventType == PanelPathInfoModel.PATH_CHANGED) {
                pathChanged();
            }
        }

    };


    /**
     * A path change triggers a redraw only when the control depends on the path (true unless
     * overridden) and silent updates are off.
     */
    protected void pathChanged() {
        if (isPathDependent() && !isSilentUpdate()) {
            panelValuesChanged();
        }
    }

    /**
     * Constructor without a display model; advKeys stays empty until addADVKey or addADVKeys is
     * called.
     */
    public PanelControlImpl(DeviceTypeID deviceType, String componentName, Integer advIndex, DeskControlId deskControlId, int panelId, int sectionId, LayoutComponent layoutComponent) {
        this.deviceType = deviceType;
        this.name = componentName;
        this.currentADVIndex = advIndex != null ? advIndex : 0;
        this.deskControlId = deskControlId;
        this.sectionId = sectionId;
        this.panelId = panelId;
        this.layoutComponent = layoutComponent;
        // Called after all fields are assigned, so an override can read them.
        setupHashCode();
        dataModel = null;// we have no panel style data model here

    }

    /**
     * Constructor that adopts the display model's keys into advKeys; activate later skips those
     * keys because the model lists them, leaving their delivery to the model.
     */
    public PanelControlImpl(DeviceTypeID deviceType, String componentName, Integer advIndex, DeskControlId deskControlId, int panelId, int sectionId, LayoutComponent layoutComponent, AbstractDisplayModel dataModel) {
        this.deviceType = deviceType;
        this.name = componentName;
        this.currentADVIndex = advIndex != null ? advIndex : 0;
        this.deskControlId = deskControlId;
        this.sectionId = sectionId;
        this.panelId = panelId;
        this.layoutComponent = layoutComponent;
        setupHashCode();
        // With a null model, dataModel stays null and advKeys starts empty, as in the other
        // constructor.
        if (dataModel != null) {
            this.dataModel = dataModel;
            advKeys.addAll(this.dataModel.getADVKeys());
        }

    }

    /**
     * Leaves every field at its declared default: deviceType, layoutComponent and dataModel null,
     * panelId 0, sectionId 1.
     */
    public PanelControlImpl() {
    }

    /**
     * The panel id is passed as the area id; the result is null when the path model has no entry
     * for this area and section.
     */
    protected AreaSectionPathPSM getCurrentAreaSectionPathPSM() {
        return PanelPathInfoModel.getInstance().getAreaSectionInfo(getPanelId(), getSectionId());
    }

    protected void setupHashCode() {
        // NOTE:: implement this if you want to override the inbuild hashcode()
    }

    /**
     * Must run after all keys are added, because keys added later get no entry in values and
     * setValue then ignores them until the next activate.
     */
    @Override
    public void activate() {
        for (ADVKey advKey : advKeys) {
            // Keys the data model already lists are left to the model; every other key gets a null
            // entry so that its first value is accepted, and gets its own listener registration.
            if (getDataModel() == null || !getDataModel().getADVKeys().contains(advKey)) {
                values.put(advKey, (ADVData) null);
                ADVPanelListener.getInstance().addListener(advKey, this);
            }
        }
        PanelPathInfoModel.getInstance().addCallingThreadListener(listener);
        // Registration with the three controllers repeats whatever listenTo*Contoller calls chose
        // before activation.
        if (strobeListening) {
            StrobePanelContoller.getInstance().addListener(this);
        }
        if (occultListening) {
            OccultStrobeController.getInstance().addListener(this);
        }
        if (flashListening) {
            FlashPanelController.getInstance().addListener(this);
        }

        // The model is activated after the control's own registrations are in place.
        if (getDataModel() != null) {
            getDataModel().activate();
        }
    }

    @Override
    public void setPanelId(int panelId) {
        this.panelId = panelId;
    }

    @Override
    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public int getPanelId() {
        return panelId;
    }

    @Override
    public int getSectionId() {
        return sectionId;
    }

    protected AbstractDisplayModel getDataModel() {
        return dataModel;
    }


    protected void setName(String panName) {
        this.name = panName;
    }

    public boolean isPathDependent() {
        return true;
    }


    /**
     * True when any enabled blanking rule matches the current path; every isBlankedFor* returns
     * false here, so the base class never blanks, while a subclass returning true from
     * isBlankedForAuxPath blanks only while the path type is AUX.
     */
    public boolean isControlBlanked() {
        return (isPathUnAvailable() && isBlankedForNoPath())
                || (isBlankedForMainPath() && isPathMain())
                || (isBlankedForAuxPath() && isPathAux())
                || (isBlankedForGroupPath() && isPathGroup())
                || (isBlankedForTrackPath() && isPathTrack())
                || (isBlankedForRemotePath() && isPathRemote())
                || (isBlankedForRemoteAux() && isPathRemoteAux());
    }

    public boolean isPathUnAvailable() {
        // With no path info at all, fetchPathConfigAudioType falls back to UNSPECIFIED, so a
        // missing path also counts as unavailable.
        return fetchPathConfigAudioType().equals(PathConfigAudioType.UNSPECIFIED)
                || fetchPathType().equals(PathType.VCA_MASTER);
    }

    public boolean isPathMain() {
        return fetchPathType().equals(PathType.MAIN);
    }

    //TODO is this ok? or should VCA's be blanked as well ...
    public boolean isPathGroup() {
        return fetchPathType().equals(PathType.GROUP);
    }

    public boolean isPathAux() {
        return fetchPathType().equals(PathType.AUX);
    }

    public boolean isPathTrack() {
        return fetchPathType().equals(PathType.TRACK);
    }

    public boolean isPathRemote() {
        return fetchPathType().equals(PathType.REMOTE_CHANNEL);
    }

    public boolean isPathRemoteAux() {
        return fetchPathType().equals(PathType.REMOTE_AUX);
    }

    public abstract void valuesChanged();

    public abstract void panelValuesChanged();

    public boolean isBlankedForNoPath() {
        return false;
    }

    public boolean isBlankedForGroupPath() {
        return false;
    }

    public boolean isBlankedForMainPath() {
        return false;
    }

    public boolean isBlankedForAuxPath() {
        return false;
    }

    public boolean isBlankedForTrackPath() {
        return false;
    }

    public boolean isBlankedForRemotePath() {
        return false;
    }

    public boolean isBlankedForRemoteAux() {
        return false;
    }

    protected boolean isStereo() {
        // Stereo only when path info exists and its config audio type is STEREO; missing info
        // gives false.
        AreaSectionPathPSM sectionPath = PanelPathInfoModel.getInstance().getAreaSectionInfo(getPanelId(), getSectionId());
        return sectionPath != null && sectionPath.getPathConfigAudioType() == DeskConstants.PathConfigAudioType.STEREO;
    }


    @Override
    public void updateControl(Integer advIndex, DeskControlId deskControlId) {
        this.currentADVIndex = advIndex != null ? advIndex : 0;
        this.deskControlId = deskControlId;
    }

    @Override
    public void cleanup() {
        for (ADVKey advKey : advKeys) {
            ADVPanelListener.getInstance().removeListener(advKey, this);
        }
        values.clear();
        PanelPathInfoModel.getInstance().removeListener(listener);
        StrobePanelContoller.getInstance().removeListener(this);
        OccultStrobeController.getInstance().removeListener(this);
        FlashPanelController.getInstance().removeListener(this);
        if (getDataModel() != null) {
            getDataModel().cleanup();
        }

    }

    @Override
    public final void addADVKey(ADVKey advKey) {
        advKeys.add(advKey);
    }

    /**
     * Appends each key as given, with no check for duplicates.
     */
    public void addADVKeys(List<ADVKey> keys) {
        for (ADVKey key : keys) {
            this.advKeys.add(key);
        }
    }

    @Override
    public final void addADVKey(ADVBaseKey baseKey) {
        // The key uses currentADVIndex as it stands at call time.
        addADVKey(new ADVKey(baseKey, currentADVIndex));
    }

    public ADVData removeValue(ADVKey dataKey) {
        return values.remove(dataKey);
    }

    @Override
    public final ADVData getValue(ADVKey dataKey) {
        return values.get(dataKey);
    }

    public final ADVData getValueForCurrentADVIndex(ADVBaseKey baseKey) {
        return getValue(new ADVKey(baseKey, currentADVIndex));
    }

    /**
     * Hook run first in dataChange; returning true forces one redraw even if no stored value
     * changed.
     */
    protected boolean preDatachange(AudioDisplayDataChangeEvent dataChange) {
        return false;
    }

    //TODO needs to be tested...
    public PathConfigAudioType fetchPathConfigAudioType() {
        // Falls back to UNSPECIFIED when the path model has no entry for this panel and section.
        return getCurrentAreaSectionPathPSM() != null ? getCurrentAreaSectionPathPSM().getPathConfigAudioType() : DeskConstants.PathConfigAudioType.UNSPECIFIED;
    }

    public PathType fetchPathType() {
        // Falls back to TYPE_UNSPECIFIED when there is no path info.
        return getCurrentAreaSectionPathPSM() != null ? getCurrentAreaSectionPathPSM().getPathID().getType() : DeskConstants.PathType.TYPE_UNSPECIFIED;
    }

    @Override
    public final void dataChange(AudioDisplayDataChangeEvent dataChange) {
        boolean update = preDatachange(dataChange);
        if (dataChange.getExtendedData() instanceof PathId) {
            if (getCurrentAreaSectionPathPSM() != null) {
                if (getCurrentAreaSectionPathPSM().getPathID().equals(dataChange.getExtendedData())) {
                    update |= setValue(dataChange.getEncKey(), dataChange.getData());
                }
            } else {
                update |= setValue(dataChange.getEncKey(), dataChange.getData());
            }
        } else {
            update |= setValue(dataChange.getEncKey(), dataChange.getData());
        }

        if (update && !isSilentUpdate()) {
            panelValuesChanged();
        }
    }

    public boolean isSilentUpdate() {
        return silentUpdate;
    }

    public void setSilentUpdate(boolean isSilentUpd) {
        this.silentUpdate = isSilentUpd;
    }

    /**
     * Hook for setValue; the default of true makes every value for a known key count as changed.
     */
    protected boolean hasDataChange(ADVKey dataKey, ADVData data) {
        return true;
    }

    @Override
    public boolean setValue(ADVKey dataKey, ADVData data) {
        boolean hasUpdated = false;
        if (values.containsKey(dataKey)) {
            if (values.get(dataKey) == null || hasDataChange(dataKey, data)) {
                hasUpdated = true;
            }
            values.put(dataKey, data);
        }
        return hasUpdated;
    }

    @Override
    public final List<ADVKey> getDataKeys() {
        return advKeys;
    }

    @Override
    public final int getAdvIndex() {
        return currentADVIndex;
    }

    @Override
    public void setColourScheme(DeskColourScheme colour) {
        this.colourScheme = colour;
    }

    @Override
    public final DeskColourScheme getColourScheme() {
        return colourScheme;
    }

    @Override
    public final String getComponentName() {
        return name;
    }

    public final void setComponentName(String name) {
        this.name = name;
    }

    @Override
    public final DeskControlId getDeskControlId() {
        return deskControlId;
    }

    @Override
    public DeviceTypeID getDeviceType() {
        return deviceType;
    }

    @Override
    public LayoutComponent getLayoutComponent() {
        return layoutComponent;
    }

    @Override
    public void setLayoutComponent(LayoutComponent component) {
        this.layoutComponent = component;
    }


    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public String toString() {
        return getComponentName();
    }

    @Override
    public void strobe(StrobePanelEvent event) {
        strobing = event.isStrobe1();
        panelValuesChanged();
    }

    @Override
    public void occult(OccultPanelEvent event) {
        strobing = event.isOccult1();
        panelValuesChanged();
    }

    @Override
    public void flash(FlashPanelEvent event) {
        strobing = event.isFlash1();
        panelValuesChanged();

    }

    public boolean isStrobing() {
        return strobing;
    }

    public boolean isStrobingFlashOccultMode() {
        return isstrobingMode;
    }

    /**
     * Passing true registers with the strobe controller and records the choice for activate;
     * passing false unregisters and clears the strobing flag.
     */
    public void listenToStrobeContoller(boolean addStrobingListener) {
        isstrobingMode = addStrobingListener;
        strobeListening = addStrobingListener;
        if (addStrobingListener) {
            StrobePanelContoller.getInstance().addListener(this);
        } else {
            StrobePanelContoller.getInstance().removeListener(this);
            strobing = false;
        }
    }

    public void listenToOccultContoller(boolean addStrobingListener) {
        isstrobingMode = addStrobingListener;
        occultListening = addStrobingListener;
        if (addStrobingListener) {
            OccultStrobeController.getInstance().addListener(this);
        } else {
            OccultStrobeController.getInstance().removeListener(this);
            strobing = false;
        }
    }

    public void listenToFlashContoller(boolean flash) {
        isstrobingMode = flash;
        flashListening = flash;
        if (flash) {
            FlashPanelController.getInstance().addListener(this);
        } else {
            FlashPanelController.getInstance().removeListener(this);
            strobing = false;
        }
    }

    /**
     * Requires path info for this panel and section, since the lookup is used without a null
     * check; as a side effect the strobing flag is cleared.
     */
    public int getPathNumber() {
        strobing = false;
        return PanelPathInfoModel.getInstance().getAreaSectionInfo(getPanelId(), getSectionId()).getPathID().getNumber();
    }

}
