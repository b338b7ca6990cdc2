/*
 * Wraps a payload the caller has already encoded; the command keeps the caller's own stream, so
 * bytes written to it after construction still appear in both getLength and write.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCPatchingShortcutInfoCmd implements WriteableDeskCommand {

    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    /**
     * The argument must be a ByteArrayOutputStream, or the cast throws ClassCastException.
     */
    public MCPatchingShortcutInfoCmd(OutputStream baos) {
        this.baos = (ByteArrayOutputStream) baos;
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_PATCHING_SHORTCUT_CMD.getID());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
