/*
 * Encodes a show backup request that carries only the given uuid, written into a buffer at
 * construction. getLength reports the buffer's size and write copies its bytes unchanged to the
 * output stream.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DMBackupShowCmd implements WriteableDeskCommand {

    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public DMBackupShowCmd(ADVString uuid) throws IOException {
        uuid.write(baos);
    }

    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.DM_BACKUP_SHOW.getID());
    }
}
