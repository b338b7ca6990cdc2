/*
 * Reads a monitor insert-send view display: an INT32 count followed by that many view entries,
 * kept in stream order for getMonitorInsertEntries.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Monitor Insert Send View display response data format:
 * numMonitorInsertEntries (INT32)
 * List of monitorInsertViewEntries
 **/

public class MonitorInsertSendViewDisplay implements ADVData {

    private final List<MonitorInsertSendViewEntry> listMonitorEntry;

    public MonitorInsertSendViewDisplay(InputStream bais) throws IOException {
        INT32 numEntries = new INT32(bais);

        listMonitorEntry = new ArrayList<MonitorInsertSendViewEntry>();
        // A zero or negative count runs no iterations and leaves the list empty.
        for (long i = 0; i < numEntries.getValue(); i++) {
            listMonitorEntry.add(new MonitorInsertSendViewEntry(bais));
        }
    }

    public List<MonitorInsertSendViewEntry> getMonitorInsertEntries() {
        return listMonitorEntry;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }
}
