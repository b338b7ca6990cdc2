/*
 * Decodes the resource part of the assignment screen: a mono resource count and a list of buss
 * entries. Each entry is an 8-bit path type followed by a payload whose decoder depends on that
 * type. Entries are sorted by type into four lists for mains, groups, auxes and tracks. Equality
 * compares the count and all four lists, and writing is not supported.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ADVAssignmentScreenResourceData implements ADVData {
    /**
     * Used only for the bounds check on incoming path type codes.
     */
    private static final DeskConstants.PathType[] PATH_TYPE_VALUES = DeskConstants.PathType.values();

    private int monoResources;
    private final List<NewChannelGroup> groupData = new ArrayList<NewChannelGroup>();
    private final List<NewChannelMain> mainData = new ArrayList<NewChannelMain>();
    private final List<NewChannelAux> auxData = new ArrayList<NewChannelAux>();
    private final List<NewChannelTrack> trackData = new ArrayList<NewChannelTrack>();

    public ADVAssignmentScreenResourceData(InputStream bais) throws IOException {
        monoResources = UINT16.getInt(bais);


        long numberBusses = UINT32.getLong(bais);
        for (int i = 0; i < numberBusses; i++) {
            int pathTypeValue = UINT8.getInt(bais);
            DeskConstants.PathType pathType = DeskConstants.PathType.TYPE_UNSPECIFIED;
            // A code of 0, or one not below the number of enum constants, stays TYPE_UNSPECIFIED.
            // Any other code indexes the enum by ordinal, so code 2 gives the third constant.
            if (pathTypeValue > 0 && pathTypeValue < PATH_TYPE_VALUES.length) {
                pathType = DeskConstants.PathType.values()[pathTypeValue];
            }

            if (pathType == DeskConstants.PathType.MAIN) {
                NewChannelMain mainChannel = new NewChannelMain(bais);
                mainData.add(mainChannel);
            }
            else if (pathType == DeskConstants.PathType.GROUP) {
                NewChannelGroup groupChannel = new NewChannelGroup(bais);
                groupData.add(groupChannel);
            }
            else if (pathType == DeskConstants.PathType.AUX) {
                NewChannelAux auxChannel = new NewChannelAux(bais);
                auxData.add(auxChannel);
            }
            else if (pathType == DeskConstants.PathType.TRACK) {
                NewChannelTrack trackChannel = new NewChannelTrack(bais);
                trackData.add(trackChannel);
            }
            else {
                WelveviaLogger.warn(LoggingCategory.COMMUNICATIONS, "Unhandled PathType in Assignment Screen : " + pathType);
            }

        }
    }

    public int getMonoResources() {
        return monoResources;
    }

    public List<NewChannelGroup> getGroupData() {
        return groupData;
    }

    public List<NewChannelMain> getMainData() {
        return mainData;
    }

    public List<NewChannelAux> getAuxData() {
        return auxData;
    }

    public List<NewChannelTrack> getTrackData() {
        return trackData;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        throw new UnsupportedOperationException();
    }

    /**
     * Lists are compared element by element in order, so the same channels in a different order
     * are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof ADVAssignmentScreenResourceData) {
            ADVAssignmentScreenResourceData otherData = (ADVAssignmentScreenResourceData) obj;
            return ((otherData.monoResources == monoResources) &&
                    (otherData.groupData.equals(groupData)) &&
                    (otherData.mainData.equals(mainData)) &&
                    (otherData.auxData.equals(auxData)) &&
                    (otherData.trackData.equals(trackData)));
        }
        return false;
    }

    /**
     * Uses only monoResources, which equals also compares, so equal objects always share a hash
     * code.
     */
    @Override
    public int hashCode() {
        return monoResources;
    }
}
