/*
 * Sets the desk PC user. The constructor stores the given index, and createAndWrite encodes it as
 * a single UINT8 in the buffer, so the payload is one byte long.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCSetDeskPCUserCmd implements WriteableDeskCommand {

    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    private int userIdentifier;

    public MCSetDeskPCUserCmd(int colIndex) throws IOException {
        userIdentifier = colIndex;
        createAndWrite();

    }

    /**
     * Returns the int passed to the constructor, not the encoded byte.
     */
    public int getUserIdentifier() {
        return userIdentifier;
    }


    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    private void createAndWrite() throws IOException {
        // Relies on userIdentifier already being set, which the constructor does before calling
        // this method.
        new UINT8(userIdentifier).write(baos);
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_SET_DESK_PC_USER_CMD.getID());
    }
}
