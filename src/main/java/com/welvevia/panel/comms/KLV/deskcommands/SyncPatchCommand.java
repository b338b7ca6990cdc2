/*
 * Wraps one SyncPatch as a desk command. The patch is serialized into a buffer at construction;
 * that buffer's size becomes the length, and write copies its bytes out.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SyncPatchCommand implements WriteableDeskCommand {
    private static final int RESET = -1;
    protected ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public SyncPatchCommand(SyncPatch syncPatch) throws IOException {
       syncPatch.write(baos);
    }

    /**
     * Used for the reset command.
     *
     * @throws IOException
     */
    public SyncPatchCommand() throws IOException {

        // The reset is sent as a patch with -1 for index, sync source and video rate.
        new SyncPatch(RESET, RESET, RESET).write(baos);
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_SYNC_PATCH_CMD.getID());
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public final void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
