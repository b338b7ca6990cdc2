package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class RestoreProgressCmd implements WriteableDeskCommand {
    // A buffer that accumulates on the data while it is written. This is
    // used so that the length can be calculated before writing the data.
    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    /**
     * Only the progress type varies. An empty string and false always follow it, keeping the
     * payload the same shape for every type.
     */
    public RestoreProgressCmd(RestoreProgressType restoreProgressType) throws IOException{
        (new UINT8(restoreProgressType.ordinal())).write(baos);
        (new ADVString("")).write(baos);
        ADVBoolean.writeBoolean(baos,false);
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
        return new UINT32(DeskCommand.CommandID.RESTORE_PROGRESS.getID());
    }
}
