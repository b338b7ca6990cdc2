/*
 * Carries the MCS restarted flag as both an actionable desk command and a display update event.
 * The stream constructor reads the flag from received bytes, and the no-argument constructor sets
 * it true. processDeskCommand then hands the object to the message handler's display-update path.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.DisplayUpdateEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Sent from the MCS to say it has restarted.
 */
public class MCSRestart implements ActionableDeskCommand, DisplayUpdateEvent {
    private ADVBoolean restarted;

    //outgoing
    public MCSRestart() {
        restarted = new ADVBoolean(true);
    }

    //incoming
    public MCSRestart(InputStream bais) throws IOException {
        // Reads exactly one ADVBoolean, so the caller's stream advances past this command's
        // payload and no further.
        restarted = new ADVBoolean(bais);
    }

    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public ADVBoolean isRestarted() {
        return restarted;
    }



    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Restarted = ").append(restarted);
        return sb.toString();
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        msgHandler.processDisplayUpdatedEvent(this);
    }
}
