/*
 * Encodes an acknowledgement that a desk command was processed: the id as UINT32, followed by an
 * error text. Both are fixed in a buffer at construction, which getLength measures and write
 * copies.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DMDeskCommandProcessedCmd implements WriteableDeskCommand {
    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public DMDeskCommandProcessedCmd(int id, String error) throws IOException {
        new UINT32(id).write(baos);
        new ADVString(error).write(baos);
    }

    public DMDeskCommandProcessedCmd(int id) throws IOException {
        // Sends the id with an empty error text through the two-argument constructor.
        this(id, "");
    }

    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    public final void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.DM_DESK_COMMAND_PROCESSED_CMD.getID());
    }
}
