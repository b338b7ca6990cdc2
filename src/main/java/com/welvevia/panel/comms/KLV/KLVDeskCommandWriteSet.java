/*
 * Wraps a writeable desk command for sending. The header comes from the command's ID and length
 * under KLV_COMMAND_SET, and write streams the command's own bytes as the value.
 */
package com.welvevia.panel.comms.KLV;

import com.welvevia.adv.KeyTypes;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.IOException;
import java.io.OutputStream;

public class KLVDeskCommandWriteSet extends KLVWriteSet {
    private final WriteableDeskCommand command;

    public KLVDeskCommandWriteSet(WriteableDeskCommand command) {
        this.command = command;
    }

    /**
     * A new KeyLength is built on every call.
     */
    public KeyLength getKeyLength() {
        return new KeyLength(KeyTypes.KLV_COMMAND_SET, command.getCommandID(), command.getLength());
    }

    protected void write(OutputStream outputStream) throws IOException {
        command.write(outputStream);
    }

    public String toString() {
        return command.toString();
    }

    /**
     * Equality and hash both delegate to the wrapped command, so they stay consistent with each
     * other.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final KLVDeskCommandWriteSet that = (KLVDeskCommandWriteSet) o;

        return command.equals(that.command);
    }

    public int hashCode() {
        return command.hashCode();
    }
}
