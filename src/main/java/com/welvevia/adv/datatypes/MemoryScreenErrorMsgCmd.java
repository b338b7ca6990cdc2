/*
 * Message for the memory screen, parsed from a stream as a priority index, a message string and a
 * flag for an inaccessible save. It reports itself as a MEMORY_SCREEN_ERROR request and is
 * dispatched as a MemoryDeskCommandEvent; write sends nothing.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.ActionableDeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.RequestType;
import com.welvevia.panel.event.MemoryDeskCommandEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MemoryScreenErrorMsgCmd implements ActionableDeskCommand, MemoryDeskCmd, ADVData {

    private MsgPriority priority;
    private ADVString message;
    private boolean inaccessibleSave;

    public enum MsgPriority {

        MEMSCREEN_MSG_INFO, MEMSCREEN_MSG_WARNING, MEMSCREEN_MSG_ERROR
    };

    public MsgPriority getPriority() {
        return priority;
    }

    public ADVString getMessage() {
        // Returns a fresh empty string wrapper when no message is set, so callers need no null
        // check.
        return message != null ? message : new ADVString("");
    }

    public boolean isInaccessibleSave() {
        return inaccessibleSave;
    }

    public MemoryScreenErrorMsgCmd(InputStream bais) throws IOException {
        int val = new UINT8(bais).getValue();
        // Indices past the three constants fall back to the error priority: 0 is info, 2 is error,
        // and 3 or more also give error.
        priority = val < MsgPriority.values().length ? MsgPriority.values()[val] : MsgPriority.MEMSCREEN_MSG_ERROR;
        message = new ADVString(bais);
        inaccessibleSave = new ADVBoolean(bais).getValue();
    }

    public RequestType getMemoryDeskCommandType() {
        return RequestType.MEMORY_SCREEN_ERROR;
    }

    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(this));
    }

    public void write(OutputStream outStream) throws IOException {
    }

    public String toString() {
        String s = message == null ? "" : message.getStringData();
        return "priority " + priority + " msg " + s;
    }
}
