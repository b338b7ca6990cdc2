/*
 * Sends the eq and dynamics access section values as two UINT8 values, eq first. Both are buffered
 * in the constructor.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCPCSetAccessSectionsCmd implements WriteableDeskCommand {

    private ByteArrayOutputStream baos = new ByteArrayOutputStream();

    /**
     * The write order fixes the layout. getLength reports the buffer size, so it follows whatever
     * the two values wrote.
     */
    public MCPCSetAccessSectionsCmd(UINT8 eqAccessSection, UINT8 dynAccessSection) throws IOException {
        eqAccessSection.write(baos);
        dynAccessSection.write(baos);
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_PC_SET_ACCESS_SECTIONS.getID());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

}
