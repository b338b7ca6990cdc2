/*
 * Encodes one on/off flag into a private buffer when constructed; getLength and write both read
 * that buffer, so the reported length always matches the bytes sent, however often write is
 * called.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCPFLOnFaderBackstopCmd implements WriteableDeskCommand {

    private final ByteArrayOutputStream baos;
    /**
     * Read only by toString; the payload comes from the buffer filled in the constructor.
     */
    private final boolean pflOnFaderBackstop;

    public MCPFLOnFaderBackstopCmd(boolean pflOnFaderBackstop) throws IOException {
        baos = new ByteArrayOutputStream();
        this.pflOnFaderBackstop = pflOnFaderBackstop;

        new ADVBoolean(this.pflOnFaderBackstop).write(baos);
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
        return new UINT32(DeskCommand.CommandID.MC_PFL_OVERPRESS_ENABLE.getID());
    }

    @Override
    public String toString() {
        return String.valueOf(pflOnFaderBackstop);
    }
}
