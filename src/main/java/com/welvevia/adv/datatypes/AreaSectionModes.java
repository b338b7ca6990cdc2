/*
 * Decodes path mode entries grouped by area and section and indexes them twice: as a flat array in
 * stream order, and as a map from area ID to section ID to entry. The entry at area 0, section 0
 * is captured once as the default. The getDefault methods read the config type, path ID and audio
 * type from it, falling back to UNSPECIFIED or a new PathId when it is missing. Equality and
 * hashing use only the map.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreaSectionModes implements ADVData {
    private final short update;
    private final Map<Short, Map<Short,AreaSectionPathPSM>> areaMap = new HashMap<Short, Map<Short, AreaSectionPathPSM>>();
    private final AreaSectionPathPSM[] areaSectionPathPSMArray;
    private final AreaSectionPathPSM defaultAreaSectionPathPSM;

    public AreaSectionModes(InputStream bais) throws IOException {
        // update is only written back and printed; equals and hashCode ignore it.
        update = (short) UINT8.getInt(bais);
        List<AreaSectionPathPSM> tempList = new ArrayList<AreaSectionPathPSM>();
        int numberOfAreas = UINT16.getInt(bais);
        // The loop counters only decide how many records are read. Each entry is filed under the
        // area and section IDs it carries, so a duplicate pair replaces the earlier map entry
        // while both stay in the array.
        for (int areaCount = 0; areaCount < numberOfAreas; areaCount++) {
            int numberOfSections = UINT16.getInt(bais);
            for (int sectionCount = 0; sectionCount < numberOfSections; sectionCount++) {
                final AreaSectionPathPSM areaSectionPathPSM = new AreaSectionPathPSM(bais);
                tempList.add(areaSectionPathPSM);
                final Short areaId = areaSectionPathPSM.getAreaID();
                final Short sectionId = areaSectionPathPSM.getSectionID();
                Map<Short, AreaSectionPathPSM> areaSectionPaths;
                if (areaMap.containsKey(areaId)) {
                    areaSectionPaths = areaMap.get(areaId);
                } else {
                    areaSectionPaths = new HashMap<Short, AreaSectionPathPSM>();
                    areaMap.put(areaId, areaSectionPaths);
                }
                areaSectionPaths.put(sectionId, areaSectionPathPSM);
            }
        }
        // Unlike the map, the array keeps every decoded entry, in stream order.
        areaSectionPathPSMArray = new AreaSectionPathPSM[tempList.size()];
        tempList.toArray(areaSectionPathPSMArray);

        // Null when no entry has area 0 and section 0; the default getters handle that case.
        defaultAreaSectionPathPSM = getAreaSectionPath(0, 0);
    }

    /**
     * Empty instance with no areas and no default, so the getDefault methods return their
     * fallbacks.
     */
    public AreaSectionModes() {
        update = 0;
        defaultAreaSectionPathPSM = null;
        areaSectionPathPSMArray = new AreaSectionPathPSM[0];
    }

    public AreaSectionPathPSM[] getAllAreaSectionPathPSMS() {
        return areaSectionPathPSMArray;
    }

    /**
     * Returns the path modes for the given area and section, or null if there are none.
     */
    public AreaSectionPathPSM getAreaSectionPath(int areaId, int sectionId) {
        // IDs are narrowed to short to match the Short keys, so 65536 looks up area 0.
        final Map<Short, AreaSectionPathPSM> sections = areaMap.get((short)areaId);
        return sections != null ? sections.get((short)sectionId) : null;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        UINT8.writeInt(outputStream, update);
        // Groups come from the map in HashMap iteration order, so entries replaced during parsing
        // are not written and group order can differ from the stream that was read.
        UINT16.writeInt(outputStream, areaMap.size());
        for (Map<Short, AreaSectionPathPSM> areaSections : areaMap.values()) {
            new UINT16(areaSections.size()).write(outputStream);
            for (AreaSectionPathPSM areaSection : areaSections.values()) {
                areaSection.write(outputStream);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("update:");
        builder.append(update);
        for (Short areaId : areaMap.keySet()) {
            final Map<Short, AreaSectionPathPSM> areaSections = areaMap.get(areaId);
            for (AreaSectionPathPSM areaSection : areaSections.values()) {
                builder.append(" ");
                builder.append(areaSection);
            }
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // only areaMap is hashed - update is skipped
        result = prime * result + areaMap.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        AreaSectionModes other = (AreaSectionModes) obj;
        // update is ignored here
        return other.areaMap.equals(areaMap);
    }

    private AreaSectionPathPSM getDefaultAreaSectionPathPSM() {
        return defaultAreaSectionPathPSM;
    }

    public DeskConstants.PathConfigAudioType getDefaultPathConfigAudioType() {
        DeskConstants.PathConfigAudioType pathConfigAudioType;
        AreaSectionPathPSM areaSectionPathPSM = getDefaultAreaSectionPathPSM();
        // Only this default getter logs when the default is missing; getDefaultPathId and
        // getDefaultAudioType fall back silently.
        if (areaSectionPathPSM == null) {
            pathConfigAudioType = DeskConstants.PathConfigAudioType.UNSPECIFIED;
            WelveviaLogger.fatal(LoggingCategory.GENERAL, "No mode at default area and section - check panel layout and templates");
        } else {
            pathConfigAudioType = areaSectionPathPSM.getPathConfigAudioType();
        }

        return pathConfigAudioType;
    }

    public PathId getDefaultPathId() {
        PathId pathId;
        AreaSectionPathPSM areaSectionPathPSM = getDefaultAreaSectionPathPSM();
        if (areaSectionPathPSM == null) {
            // The fallback is a newly built PathId, a fresh object on each call.
            pathId = new PathId();
        } else {
            pathId = areaSectionPathPSM.getPathID();
        }

        return pathId;
    }

    public DeskConstants.AudioType getDefaultAudioType() {
        DeskConstants.AudioType audioType;
        AreaSectionPathPSM areaSectionPathPSM = getDefaultAreaSectionPathPSM();
        if (areaSectionPathPSM == null) {
            audioType = DeskConstants.AudioType.UNSPECIFIED;
        } else {
            audioType = areaSectionPathPSM.getAudioType();
        }

        return audioType;
    }

}
