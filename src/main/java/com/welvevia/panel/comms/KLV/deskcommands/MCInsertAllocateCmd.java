/*
 * Encodes an insert-allocate request as the path id followed by the UINT16 insert ID. Both are
 * buffered at construction and reported under MC_INSERT_ALLOCATE_CMD.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;

public class MCInsertAllocateCmd extends AbstractByteArrayCmd {

    public MCInsertAllocateCmd(PathId path, UINT16 insertID) {
        try {
            path.write(baos);
            insertID.write(baos);
        } catch (IOException io) {
            //ignore
        }
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_INSERT_ALLOCATE_CMD.getID());
    }

}
