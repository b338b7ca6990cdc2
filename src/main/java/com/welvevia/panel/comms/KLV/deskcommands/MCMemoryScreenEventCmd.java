/*
 * Carries a single UINT8 memory-screen event value as an MC_MEMORY_SCREEN_EVENT command. The value
 * is buffered at construction, getLength reports the buffer size and write sends a copy of it.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCMemoryScreenEventCmd implements WriteableDeskCommand {

    /**
     * Declaration order gives ordinals from 0 for MEMSCREEN_EVENT_LOAD through 5 for
     * MEMSCREEN_EVENT_DELETING.
     */
    public enum EventType {
        MEMSCREEN_EVENT_LOAD,
        MEMSCREEN_EVENT_SAVE,
        MEMSCREEN_EVENT_CANCEL,
        MEMSCREEN_EVENT_INITIALISED,
        MEMSCREEN_EVENT_DMD_DONE,
        MEMSCREEN_EVENT_DELETING
    }


    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCMemoryScreenEventCmd(UINT8 data) throws IOException {
        data.write(baos);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_MEMORY_SCREEN_EVENT.getID());
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

}
