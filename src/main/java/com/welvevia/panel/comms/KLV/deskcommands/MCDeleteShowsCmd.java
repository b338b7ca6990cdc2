/*
 * Builds a request to delete shows named by string: a count, each string in list order, then the
 * isCallisto flag. All of it is written at construction, so getLength and write see the same
 * buffer.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class MCDeleteShowsCmd implements WriteableDeskCommand {
    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCDeleteShowsCmd(List<String> memoriesToDelete, ADVBoolean isCallisto) throws IOException {
        int numMems = memoriesToDelete.size();
        (new UINT32(numMems)).write(baos);

        for (String uuid : memoriesToDelete) {
            new ADVString(uuid).write(baos);
        }
        // The flag comes after all the strings; for an empty list the payload is a zero count
        // followed by the flag.
        isCallisto.write(baos);
    }

    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    public final void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_DELETE_SHOW.getID());
    }
}
