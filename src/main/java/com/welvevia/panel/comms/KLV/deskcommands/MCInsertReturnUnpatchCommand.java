/*
 * Builds an insert-return unpatch command that holds only the UINT16 insert ID and a trailing
 * moving flag, buffered once in the constructor. getLength reports the buffer size and write
 * copies the same bytes, so the two always agree.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCInsertReturnUnpatchCommand implements WriteableDeskCommand {


    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    private boolean moving;

    public MCInsertReturnUnpatchCommand(UINT16 insertID) throws IOException {
        // Defaults moving to false.
        this(insertID, false);
    }

    public MCInsertReturnUnpatchCommand(UINT16 insertID, boolean moving) throws IOException {
        insertID.write(baos);
        this.moving = moving;
        new ADVBoolean(moving).write(baos);
    }


    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_INSERT_RETURN_UNPATCH_COMMAND.getID());
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }


    @Override
    public void write(OutputStream outputStream) throws IOException {
        // Sends the whole buffered payload. The buffer is not cleared, so repeated calls send
        // identical bytes.
        outputStream.write(baos.toByteArray());
    }

    @Override
    public String toString() {
        return super.toString() + " moving " + moving;
    }
}
