/*
 * Decodes a count-prefixed list of static routes and writes it back in the same layout. The stream
 * constructor reads a UINT32 count and then that many StaticRouteData entries; write emits the
 * stored count followed by each entry. Lookups by index fall back to a default route instead of
 * failing for indexes past the end.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ADVStaticRoutesListData implements ADVData {

    /**
     * Count as read from the stream, kept separately from the list.
     */
    private final int staticRouteCount;
    private final List<StaticRouteData> staticRouteDataList = new ArrayList<StaticRouteData>();

    public ADVStaticRoutesListData() {
        this.staticRouteCount = 0;
    }

    public ADVStaticRoutesListData(InputStream bais) throws IOException {
        // A count above Integer.MAX_VALUE becomes negative after the cast, so the loop below reads
        // no entries.
        this.staticRouteCount = (int) new UINT32(bais).getValue();
        if (WelveviaLogger.isDebugEnabled(LoggingCategory.WELVEVIA_SERIAL_PROTOCOL)) {
            WelveviaLogger.debug(LoggingCategory.WELVEVIA_SERIAL_PROTOCOL, getClass().getSimpleName() + " staticRouteCount " + staticRouteCount);
        }
        staticRouteDataList.clear();

        for (int i = 0; i < staticRouteCount; i++) {
            staticRouteDataList.add(new StaticRouteData(bais));
        }
    }


    public void write(OutputStream outputStream) throws IOException {
        // Writes the stored count, not the list size, followed by every entry in list order.
        new UINT32(staticRouteCount).write(outputStream);
        for (StaticRouteData staticRouteIpData : staticRouteDataList) {
            staticRouteIpData.write(outputStream);
        }
    }

    public int getStaticRouteCount() {
        return staticRouteCount;
    }

    public List<StaticRouteData> getStaticRouteDataList() {
        // Returns the live list, so changes made by the caller affect what write emits.
        return staticRouteDataList;
    }

    public StaticRouteData getStaticRouteData(int index) {
        StaticRouteData staticRouteIpData = new StaticRouteData();
        // Only the upper bound is checked: an index at or past the end gets a fresh default entry,
        // while a negative index reaches get and throws IndexOutOfBoundsException.
        if (index < staticRouteDataList.size()) {
            staticRouteIpData = staticRouteDataList.get(index);
        } else {
            WelveviaLogger.debug(LoggingCategory.EXCEPTIONS, "index " + index + " out of range creating default staticRouteIpData");
        }
        return staticRouteIpData;
    }
}
