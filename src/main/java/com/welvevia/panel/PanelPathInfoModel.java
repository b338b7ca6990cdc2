/*
 * Single shared model that holds the latest AreaSectionModes received for the ADVAreaSectionModes
 * key and answers path-type queries for area and section pairs. The private constructor subscribes
 * the singleton to ADVPanelListener for that key. dataChange swaps in a new value only when it
 * differs from the current one and then fires PATH_CHANGED, which panel controls listen for. All
 * query methods read the current value through the AtomicReference and answer null, false or
 * UNSPECIFIED when no matching path info exists.
 */
package com.welvevia.panel;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.AreaSectionModes;
import com.welvevia.adv.datatypes.AreaSectionPathPSM;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.ADVPanelListener;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.util.DeskConstants;
import com.welvevia.util.DeskConstants.PathType;
import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class PanelPathInfoModel extends AbstractDisplayModel {

    /**
     * Component numbers of the two stereo legs; isSpillLeg treats any component above 0 as a leg.
     */
    public static final int STEREO_LEFT_LEG_COMPONENT = 1;
    public static final int STEREO_RIGHT_LEG_COMPONENT = 2;

    /**
     * Created eagerly when the class initialises, so the ADV subscription in the constructor
     * happens at that moment.
     */
    private static final PanelPathInfoModel instance = new PanelPathInfoModel();
    public static final EventType PATH_CHANGED = new DefaultEventType();

    private final List<ADVKey> advKeys = new ArrayList<ADVKey>();
    /**
     * Starts with an empty AreaSectionModes rather than null, so lookups made before the first
     * update are answered from that empty object.
     */
    private AtomicReference<AreaSectionModes> areaSectionModes = new AtomicReference<AreaSectionModes>(new AreaSectionModes());

    private PanelPathInfoModel() {
        advKeys.add(new ADVKey(ADVBaseKey.ADVAreaSectionModes));
        ADVPanelListener.getInstance().addListener(new ADVKey(ADVBaseKey.ADVAreaSectionModes), this);
    }

    public final static PanelPathInfoModel getInstance() {
        return instance;
    }

    @Override
    public List<ADVKey> getADVKeys() {
        return advKeys;
    }

    @Override
    public void dataChange(AudioDisplayDataChangeEvent dataChange) {
        if (dataChange.getData() instanceof AreaSectionModes) {
            AreaSectionModes tempAreaSectionModes = (AreaSectionModes) dataChange.getData();
            // Data equal to the current value is ignored, so listeners see only real changes; the
            // whole object is replaced, never merged.
            boolean canfireChange = areaSectionModes.get() == null || !areaSectionModes.get().equals(tempAreaSectionModes);
            if (canfireChange) {
                areaSectionModes.getAndSet(tempAreaSectionModes);
                if (WelveviaLogger.getLogger(LoggingCategory.AREA_SECTION_MODES).isTraceEnabled()) {
                    WelveviaLogger.getLogger(LoggingCategory.AREA_SECTION_MODES).trace("\nareaSectionModes -->" + areaSectionModes.get());
                }
                fireEventChanged(PATH_CHANGED, areaSectionModes.get(), this);
            }
        }
    }

    @Override
    public void cleanup() {
        //do nothing
    }

    public DeskConstants.PathConfigAudioType fetchPathConfigAudioType(int area, int section) {
        return getAreaSectionInfo(area, section) == null ? DeskConstants.PathConfigAudioType.UNSPECIFIED : getAreaSectionInfo(area, section).getPathConfigAudioType();
    }


    public AreaSectionPathPSM getAreaSectionInfo(int areaId, int sectionId) {
        return areaSectionModes.get() == null ? null : areaSectionModes.get().getAreaSectionPath(areaId, sectionId);
    }


    public AreaSectionModes getAreaSectionModes() {
        return areaSectionModes.get();
    }

    public boolean isMainOrGroupPath() {
        // Checks area 0, section 0.
        return isMainOrGroupPath(0, 0);
    }

    public boolean isRemoteChannel(Integer area, Integer section) {
        return isValidPath(area, section, PathType.REMOTE_CHANNEL);
    }

    public boolean isRemotePath(Integer area, Integer section) {
        return isValidPath(area, section, PathType.REMOTE_CHANNEL, PathType.REMOTE_AUX);
    }

    public boolean isMainOrGroupPath(Integer area, Integer section) {
        return isValidPath(area, section, PathType.MAIN, PathType.GROUP);
    }

    public boolean isMainPath(Integer area, Integer section) {
        return isValidPath(area, section, PathType.MAIN);
    }

    /**
     * Tests the given types in order and stops at the first match; an empty type list or missing
     * path info gives false.
     */
    public boolean isValidPath(Integer area, Integer section, PathType... paths) {
        AreaSectionPathPSM areaSectionPathInfo = getInstance().getAreaSectionInfo(area, section);
        boolean validPath = false;
        int i = 0;
        while (!validPath && i < paths.length) {
            validPath = canAssignPath(areaSectionPathInfo, paths[i]);
            i++;
        }
        return validPath;
    }

    /**
     * False when the info or its path id is null; otherwise true only for an exact type match.
     */
    private boolean canAssignPath(AreaSectionPathPSM areaSectionPathInfo, PathType type) {
        return areaSectionPathInfo != null &&
                areaSectionPathInfo.getPathID() != null &&
                areaSectionPathInfo.getPathID().getType() == type;
    }

    public boolean isInValidPath(Integer area, Integer section) {
        // True for a path of unspecified type, a remote channel or a VCA master.
        return isValidPath(area, section, PathType.TYPE_UNSPECIFIED, PathType.REMOTE_CHANNEL, PathType.VCA_MASTER);
    }

    public void print() {
        if (WelveviaLogger.getLogger(LoggingCategory.DIAGNOSTICS).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.DIAGNOSTICS).debug("Area Section for Path --> \n" + areaSectionModes);
        }
    }


    public boolean isSpillLeg(int areaID, int sectionId) {
        // True only when path info exists and its path id's component is above 0, meaning a stereo
        // leg rather than the whole path.
        AreaSectionPathPSM currentAreaSectionPathPSM = getAreaSectionInfo(areaID, sectionId);
        return (currentAreaSectionPathPSM == null) ? false : (currentAreaSectionPathPSM.getPathID().getComponent() > 0);
    }

    public String getKnee(int panelArea, int section) {

        PathType type = getAreaSectionInfo(panelArea, section).getPathID().getType();
        return (type == PathType.MAIN || type == PathType.GROUP) ? "Hard" : "Soft";
    }

}
