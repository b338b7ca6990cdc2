/*
 * Requests a set of templates by ID. The payload is a UINT32 count followed by one UINT64 per ID,
 * in list order, built entirely in the constructor.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class MCRequestTemplateCmd implements WriteableDeskCommand {

    private ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCRequestTemplateCmd(List<Long> templateIDs) throws IOException {
        // The count prefix tells the receiver how many eight-byte IDs follow. For three IDs the
        // payload is 4 + 3 * 8 = 28 bytes, and an empty list gives only the four-byte zero count.
        UINT32 uTemplateID = new UINT32(templateIDs.size());
        uTemplateID.write(baos);

        for (long templateID : templateIDs) {
            new UINT64(templateID).write(baos);
        }
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(CommandID.MC_REQUEST_TEMPLATE.getID());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
