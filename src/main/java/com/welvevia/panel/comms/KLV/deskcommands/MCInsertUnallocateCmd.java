/*
 * Encodes an insert-unallocate request that names its target either by path or by insert ID. The
 * value not supplied is filled with an unspecified placeholder, so the payload is always a path id
 * followed by an INT16 insert ID.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.INT16;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;

public class MCInsertUnallocateCmd extends AbstractByteArrayCmd {

    private static final int UNSPECIFIED_INSERT_ID = 256;
    /**
     * Built once when the class loads and shared by every instance that unallocates by insert ID.
     */
    private static final PathId UNSPECIFIED_PATH_ID = PathId.generateUnspecifiedPathId();


    public MCInsertUnallocateCmd(PathId path) {
        try {
            path.write(baos);
            // The path-only form pairs the given path with UNSPECIFIED_INSERT_ID in the insert ID
            // slot.
            INT16.writeInt(baos, UNSPECIFIED_INSERT_ID);

        } catch (IOException io) {
            //ignore
        }
    }

    public MCInsertUnallocateCmd(int insertID) {
        try {
            UNSPECIFIED_PATH_ID.write(baos);
            INT16.writeInt(baos, insertID);
        } catch (IOException io) {
            //ignore
        }

    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_INSERT_UNALLOCATE_CMD.getID());
    }
}
