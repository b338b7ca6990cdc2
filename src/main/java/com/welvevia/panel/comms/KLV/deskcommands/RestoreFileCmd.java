package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class RestoreFileCmd implements WriteableDeskCommand {
    /**
     * Sent as the ordinal: CANCEL is 0, RENAME is 1, COPY is 2. Reordering these changes the wire
     * values.
     */
    public static enum FileCmdTypes {
        CANCEL , RENAME , COPY;
    }
    // A buffer that accumulates on the data while it is written. This is
    // used so that the length can be calculated before writing the data.
    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    /**
     * The payload order is type, old name, new name, then extension.
     */
    public RestoreFileCmd(FileCmdTypes fileCmdType , String oldname , String newname , String extension) throws IOException{
        (new UINT8(fileCmdType.ordinal())).write(baos);
        (new ADVString(oldname)).write(baos);
        (new ADVString(newname)).write(baos);
        (new ADVString(extension)).write(baos);
    }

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
        return new UINT32(DeskCommand.CommandID.RESTORE_FILE.getID());
    }

}
