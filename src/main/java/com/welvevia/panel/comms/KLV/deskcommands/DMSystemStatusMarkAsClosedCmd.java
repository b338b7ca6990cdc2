/*
 * Decodes a count-prefixed list of closed-entry records from a desk message and hands the whole
 * command to the incoming-message handler as an audio display data change. The stream constructor
 * reads the records. processDeskCommand then publishes this object under the ADVAwacsMarkClosed
 * key, so listeners reach the records through getEntries.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DMSystemStatusMarkAsClosedCmd implements ADVData, ActionableDeskCommand {

    private ArrayList<SystemStatusClosedEntry> entries;

    public DMSystemStatusMarkAsClosedCmd(InputStream bais) {

        try {
            UINT32 numInt = new UINT32(bais);
            long num = numInt.getValue();

            entries = new ArrayList<SystemStatusClosedEntry>();

            // Reads that many SystemStatusClosedEntry records in stream order. An IOException here
            // ends the loop and is logged, and the records added before the failure stay in the
            // list.
            for(int i = 0; i < num; i++) {
                SystemStatusClosedEntry entry = new SystemStatusClosedEntry(bais);
                entries.add(entry);
            }

        }
        catch(IOException e) {
            WelveviaLogger.getLogger(LoggingCategory.CONSOLE_SYSTEM_STATUS).error("Error building DMSystemStatusMarkAsClosed", e);
        }
    }


    /**
     * Starts with an empty list, so getEntries on an instance built this way returns an empty list
     * rather than null.
     */
    public DMSystemStatusMarkAsClosedCmd() {
        this.entries = new ArrayList<SystemStatusClosedEntry>();
    }


    public void write(OutputStream outputStream) throws IOException {

    }


    public ArrayList<SystemStatusClosedEntry> getEntries() {
        return this.entries;
    }


    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVAwacsMarkClosed), this, null);
        msgHandler.processAudioDisplayDataChangeEvent(dataChange);
    }
}
