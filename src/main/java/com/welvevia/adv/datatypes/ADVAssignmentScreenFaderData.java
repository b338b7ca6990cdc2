/*
 * Parses the fader assignment-screen payload into a map from path key to path model data, and
 * keeps that map current as more payloads arrive. The constructor reads a snapshot flag, a 32-bit
 * count and then that many key/model pairs. setData parses a new payload with the same
 * constructor. It either replaces the map (snapshot) or merges into it (update). Writing is not
 * supported.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class ADVAssignmentScreenFaderData implements ADVData, ADVData.Updateable {
    private boolean isSnapShot;
    private Map<ADVPathKey, ADVPathModelData> pathModelMap = new HashMap<ADVPathKey, ADVPathModelData>();

    public ADVAssignmentScreenFaderData(InputStream bais) throws IOException {
        isSnapShot = ADVBoolean.getBoolean(bais);

        long numberOfPathModelsInList = UINT32.getLong(bais);

        if (WelveviaLogger.isDebugEnabled(LoggingCategory.FADER_SETUP_FADER_SCREEN_DATA)) {
            WelveviaLogger.debug(LoggingCategory.FADER_SETUP_FADER_SCREEN_DATA, "numberOfPathModelsInList " + numberOfPathModelsInList);
        }

        // Each pair is a key followed by its model data, and a later pair whose key equals an
        // earlier one replaces it in the map.
        for (int i = 0; i < numberOfPathModelsInList; i++) {
            ADVPathKey pathKey = new ADVPathKey(bais);
            ADVPathModelData pathModelData = new ADVPathModelData(bais);

            // The key takes its faderBlock from the path model data
            pathKey.setFaderBlock(pathModelData.getFaderSectionNumber());

            if (WelveviaLogger.isDebugEnabled(LoggingCategory.FADER_SETUP_FADER_SCREEN_DATA)) {
                WelveviaLogger.debug(LoggingCategory.FADER_SETUP_FADER_SCREEN_DATA, "PathKey " + pathKey + " pathModelData " + pathModelData + "\n");
            }

            pathModelMap.put(pathKey, pathModelData);
        }
    }

    @Override
    public boolean setData(InputStream inputStream) {
        try {
            ADVAssignmentScreenFaderData incomingData = new ADVAssignmentScreenFaderData(inputStream);

            // Example: the map holds A and B, and the incoming payload holds B' and C. A snapshot
            // leaves B' and C, while an update leaves A, B' and C.
            if (incomingData.isSnapShot) {
                pathModelMap.clear();
            }

            pathModelMap.putAll(incomingData.getPathModelMap());
        }
        catch (IOException exception) {
            WelveviaLogger.error(LoggingCategory.FADER, "Problem calling setData", exception);
        }

        return true;
    }

    public boolean isSnapShot() {
        return isSnapShot;
    }

    public Map<ADVPathKey, ADVPathModelData> getPathModelMap() {
        return pathModelMap;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        throw new UnsupportedOperationException();
    }
}
