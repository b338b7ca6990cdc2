/*
 * Reads a counted list of desk key and name pairs from the stream into a map. When processed, the
 * command hands itself to the message handler as the data of an audio display change event under
 * the ADVDeskNameChange key. The getDeskNames method then exposes the collected map.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.ActionableDeskCommand;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the desk names read from the stream, keyed by desk key.
 */
public class MCSDeskNamesCmd implements ActionableDeskCommand, ADVData {
    private Map<Long, String> deskNames;
    
    public MCSDeskNamesCmd(InputStream is) throws IOException {
        deskNames = new HashMap<Long, String>();
        
        // The count is read as a UINT32, while each key inside the loop is read through
        // UINT32BigEndian, so the two fields are decoded by different types.
        UINT32 size = new UINT32(is);
        for (int i = 0; i < size.getValue(); i++) {
            UINT32BigEndian deskKey = new UINT32BigEndian(is);
            ADVString deskName = new ADVString(is);
            
            // If a key repeats, the later name replaces the earlier one, so the map can hold fewer
            // entries than the count. For example, a count of 3 with one repeated key yields 2
            // entries.
            deskNames.put(deskKey.getValue(), deskName.getStringData());
            
            if (WelveviaLogger.isDebugEnabled(LoggingCategory.IO_PROTECTION)) {
                WelveviaLogger.debug(LoggingCategory.IO_PROTECTION, "Read desk Name deskKey --> "+deskKey.getValue()+"  name --> "+deskName.toString());
            }
        }
    }
    
    
    @Override
    public void write(OutputStream os) throws IOException {
        //delibrately empty...
        
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        // Passes this command as the event data under the ADVDeskNameChange key.
        AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVDeskNameChange),
                                                                                 this,
                                                                                 null);

        msgHandler.processAudioDisplayDataChangeEvent(dataChange);
    }

    /**
     * Returns the map itself rather than a copy, so callers see this command's contents and can
     * also change them.
     */
    public Map<Long, String> getDeskNames() {
        if (WelveviaLogger.isDebugEnabled(LoggingCategory.IO_PROTECTION)) {
            WelveviaLogger.debug(LoggingCategory.IO_PROTECTION, "DeskNames : "+deskNames);
        }
        return deskNames;
    }

    public String toString(){
        String val = " MCSDeskNamesCmd "+deskNames;
        return val;
    }
}
