/*
 * Wraps a show data buffer as a restore-show command: write sends a 4-byte length followed by the
 * first showDataLength bytes of the buffer, and getLength reports that total. The array is kept by
 * reference, so its contents are read only when write runs.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.OutputStream;

public class MCSummaRestoreShowCmd implements WriteableDeskCommand {

    private final byte[] showData;
    private final int showDataLength;

    public MCSummaRestoreShowCmd(final byte[] showData, final int showDataLength) {
        this.showData = showData;
        this.showDataLength = showDataLength;
    }

    @Override
    public UINT32 getLength() {
        // The 4 covers the length word, so 100 bytes of show data give 104; showDataLength must
        // not exceed showData.length, or the write call throws IndexOutOfBoundsException.
        return new UINT32(4 + showDataLength);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_SUMMA_RESTORE_SHOW_CMD.getID());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        // write length
        UINT32.writeLong(outputStream, showDataLength);
        outputStream.write(showData,0,showDataLength);
    }
}
