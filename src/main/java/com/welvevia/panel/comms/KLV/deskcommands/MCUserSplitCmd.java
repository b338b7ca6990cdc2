/*
 * Encodes three user area assignments under the MC_SET_USER_AREAS id as six UINT8 values: for each
 * user in turn, its id and then its first fader section. The buffer is filled once in the
 * constructor and replayed by write, with getLength reporting its size.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCUserSplitCmd implements WriteableDeskCommand {

    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCUserSplitCmd(int userOneId,
                          int userOneFirstFaderSection,
                          int userTwoId,
                          int userTwoFirstFaderSection,
                          int userThreeId,
                          int userThreeFirstFaderSection) throws IOException {
        // The order of these six writes is the wire layout: user one's id and section, then user
        // two's, then user three's. For example, arguments 1, 0, 2, 8, 3, 16 are sent in that
        // order.
        new UINT8(userOneId).write(baos);
        new UINT8(userOneFirstFaderSection).write(baos);
        new UINT8(userTwoId).write(baos);
        new UINT8(userTwoFirstFaderSection).write(baos);
        new UINT8(userThreeId).write(baos);
        new UINT8(userThreeFirstFaderSection).write(baos);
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
        return new UINT32(DeskCommand.CommandID.MC_SET_USER_AREAS.getID());
    }
}
