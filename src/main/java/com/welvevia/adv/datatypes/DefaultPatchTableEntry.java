package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.KLV.deskcommands.MCInputMutiPatchCommandData;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parsing is handled by AbstractPatchTableEntry. Every patch and unpatch builder here throws
 * UnsupportedOperationException, so callers must not build or generate patch commands from this
 * entry type.
 */
public class DefaultPatchTableEntry extends AbstractPatchTableEntry{

    public DefaultPatchTableEntry(InputStream bais) throws IOException {
        super(bais);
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
