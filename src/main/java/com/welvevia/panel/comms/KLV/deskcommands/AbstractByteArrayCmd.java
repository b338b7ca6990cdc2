/*
 * Buffers a command's payload in memory so its byte count can be reported as a UINT32 length
 * before the same bytes are copied unchanged to an output stream.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractByteArrayCmd implements WriteableDeskCommand {
    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public AbstractByteArrayCmd() {
    }

    /**
     * Counts only what subclasses have written to baos so far.
     */
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
