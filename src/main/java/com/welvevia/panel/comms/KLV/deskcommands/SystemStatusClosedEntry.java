/*
 * Carries one closed system status entry, an id and a closing date string. The entry is read from
 * the desk stream or filled through setters, and written back as the id followed by the date.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SystemStatusClosedEntry implements ADVData {
    private UINT32 id;
    private ADVString dateClosed;

    /**
     * Leaves both fields null, so getDateClosed and write throw NullPointerException until both
     * setters have run.
     */
    public SystemStatusClosedEntry() {
    }

    public UINT32 getId() {
        return id;
    }

    public void setId(UINT32 id) {
        this.id = id;
    }

    public String getDateClosed() {
        return dateClosed.toString();
    }

    public void setDateClosed(String dateClosed) {
        this.dateClosed = new ADVString(dateClosed);
    }

    public SystemStatusClosedEntry(InputStream bais) {
        try {
            id = new UINT32(bais);
            dateClosed = new ADVString(bais);
        } catch (IOException e) {
            // The failure is only logged, so id may already be set while dateClosed stays null.
            WelveviaLogger.getLogger(LoggingCategory.CONSOLE_SYSTEM_STATUS).error("Error building SystemStatusClosedEntry", e);
        }
    }

    @Override
    public void write(OutputStream outputStream) throws IOException{
        id.write(outputStream);
        dateClosed.write(outputStream);
        
    }


}
