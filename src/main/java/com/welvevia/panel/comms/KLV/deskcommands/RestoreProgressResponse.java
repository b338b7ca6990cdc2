/*
 * Decodes a one-byte restore progress code from the desk into a RestoreProgressType. When
 * processed, it hands itself to the message handler wrapped in a MemoryDeskCommandEvent.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.MemoryDeskCmd;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.MemoryDeskCommandEvent;

import java.io.IOException;
import java.io.InputStream;

/**
 * Class  RestoreProgressResponse 
 *          Class represents a response for restoring from a memory dmd.
 *          Can respond with (enumerated) START, END, ERROR.
 */
public class RestoreProgressResponse implements ActionableDeskCommand, MemoryDeskCmd {

    private RestoreProgressType restoreProgressType;

    public RestoreProgressResponse(InputStream bais) throws IOException {
        // The byte is used directly as an enum ordinal: 0 is END, 1 is START and 2 is ERROR. Any
        // larger value throws ArrayIndexOutOfBoundsException.
        restoreProgressType = RestoreProgressType.values()[new UINT8(bais).getValue()];

    }

    public RestoreProgressType getRestoreProgressType() {
        return restoreProgressType;
    }

    @Override
    public RequestType getMemoryDeskCommandType() {
        // Reports RESTORE_END whatever progress type was decoded.
        return RequestType.RESTORE_END;
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(this));
    }
}
