/*
 * Builds a request to delete memories as a count followed by each memory's identifier in array
 * order. Everything is written in the constructor into a buffer that getLength measures and write
 * copies out.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.memseq.MemoryUuid;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCDeleteMemoriesCmd implements WriteableDeskCommand {
    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCDeleteMemoriesCmd(MemoryUuid[] memoriesToDelete) throws IOException {
        // An empty array yields a payload holding only a zero count; a null array fails here with
        // NullPointerException.
        int numMems = memoriesToDelete.length;
        (new UINT32(numMems)).write(baos);

        for (int index = 0; index < numMems; index++) {
            memoriesToDelete[index].write(baos);
        }
    }

    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    public final void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_DELETE_MEM.getID());
    }
}
