/*
 * Starts a show backup. The class itself writes nothing into baos, so getLength is zero and write
 * sends no bytes unless a subclass fills the protected buffer before the command is sent.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * This command is used to initiate the back-up of the show.
 *
 */
public class MCSBackupShowCmd implements WriteableDeskCommand {

    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public final void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_SUMMA_BACKUP_SHOWS_CMD.getID());
    }
}
