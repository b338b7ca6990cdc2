/*
 * Reads a one-byte screen index from the stream. When processed, it raises an
 * AudioDisplayDataChangeEvent keyed by ADVJumpToScreen, with this command as the data.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The data is just a screen index. It is delivered via the AudioDisplayDataChangeEvent.
 */
public class JumpToScreenCmd implements ActionableDeskCommand, ADVData {

    /**
     * Static, so each new instance replaces the index seen through getScreenIndex. Until one
     * instance has been built it is null, and getScreenIndex throws NullPointerException.
     */
    private static UINT8 screenIndex;

    public JumpToScreenCmd(InputStream bais) throws IOException {
        screenIndex = new UINT8(bais);
    }

    public void write(OutputStream outputStream) throws IOException {
    }

    public static int getScreenIndex() {
        return screenIndex.getValue();
    }

    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        // The third event argument is passed as null.
        AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVJumpToScreen), this, null);
        msgHandler.processAudioDisplayDataChangeEvent(dataChange);
    }
}
