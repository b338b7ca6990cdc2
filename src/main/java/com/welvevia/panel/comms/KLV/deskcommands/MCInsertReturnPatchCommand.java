/*
 * Builds an insert-return patch command in its own buffer, without AbstractByteArrayCmd. The
 * buffer holds the insert ID, then the input port written with its alias, then a moving flag.
 * Every byte is fixed once the constructor returns, so getLength and write always describe the
 * same payload.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.RemotePortID;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCInsertReturnPatchCommand implements WriteableDeskCommand {


    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    private boolean moving;

    public MCInsertReturnPatchCommand(UINT16 insertID, RemotePortID inputPort) throws IOException {
        this(insertID, inputPort, false);
    }

    public MCInsertReturnPatchCommand(UINT16 insertID, RemotePortID inputPort, boolean moving) throws IOException {
        insertID.write(baos);
        // The port is encoded with writeWithAlias rather than a plain write.
        inputPort.writeWithAlias(baos);
        this.moving = moving;
        new ADVBoolean(moving).write(baos);
    }


    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_INSERT_RETURN_PATCH_COMMAND.getID());
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }


    @Override
    public void write(OutputStream outputStream) throws IOException {
        // toByteArray hands out a copy, so write can be called repeatedly without draining or
        // altering the buffer.
        outputStream.write(baos.toByteArray());
    }

    @Override
    public String toString() {
        // super.toString() resolves to Object's version, which gives the class name and hash code;
        // the moving flag is appended after it.
        return super.toString() + " moving " + moving;
    }
}
