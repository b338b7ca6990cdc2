package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVPathKey;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Command to tell fader box to lock or unlock some fader chans
 */
public class MCPCFaderAssignmentLockCmd implements WriteableDeskCommand {
    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();


    /**
     * DeskCommand for Locking channels off the surface
     * @param pathData list of pathkeys that will be sent
     * @param lock is it going to lock or unlock the path keys
     * @throws IOException
     */
    public MCPCFaderAssignmentLockCmd(List<ADVPathKey> pathData, boolean lock) throws IOException {
        // Layout is the lock flag (true locks, false unlocks), a UINT32 count, then each key in
        // list order. An empty list sends only the flag and a zero count.
        new ADVBoolean(lock).write(baos);
        new UINT32(pathData.size()).write(baos);

        for (ADVPathKey pathKey : pathData) {
            pathKey.write(baos);
        }
    }

    @Override
    public final void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_PC_FADER_ASSIGNMENT_LOCK.getID());
    }
}
