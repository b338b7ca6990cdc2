/*
 * Patch table entry whose fields are read by the AbstractPatchTableEntry stream constructor and
 * written back by write in stream layout: leg ID, leg label, remote port ID, port label and
 * pairing byte.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.KLV.deskcommands.MCInputMutiPatchCommandData;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DefaultPatchTableEntry extends AbstractPatchTableEntry{

    /**
     * All stream reading happens in the superclass constructor, and this class adds none.
     */
    public DefaultPatchTableEntry(InputStream bais) throws IOException {
        super(bais);
    }

    /**
     * Writes the fields in the order they are read; this type has no alias string on the stream.
     */
    @Override
    public void write(OutputStream outputStream) throws IOException {
        // The leg ID goes first as UINT16 to match the read side; each later value must follow in
        // this exact order or a reader would misparse the record.
        UINT16.writeInt(outputStream, legID);
        // Each label is wrapped in a new ADVString for writing, and the port label is handled the
        // same way after the port ID.
        new ADVString(legLabel).write(outputStream);
        // The remote port ID writes its own encoding.
        rpid.write(outputStream);
        new ADVString(portLabel).write(outputStream);
        // Pairing info closes the record as one unsigned byte.
        UINT8.writeInt(outputStream, pairingInfoU);
    }

    @Override
    public WriteableDeskCommand buildPatchCommand(RemotePortID inputPort) throws IOException {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public WriteableDeskCommand buildPatchCommand(RemotePortID inputPort, boolean moving) throws IOException {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public WriteableDeskCommand buildUnpatchCommand() throws IOException {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public MCInputMutiPatchCommandData generatePatchData(RemotePortID inputPort, boolean patch) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public MCInputMutiPatchCommandData generatePatchData(RemotePortID inputPort, boolean patch, boolean moving) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public MCInputMutiPatchCommandData generateUnPatchData() {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public WriteableDeskCommand buildUnpatchCommand(boolean moving) throws IOException {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
