/*
 * Backup data for presets, whose backup id is a 32-bit unsigned number held as a decimal string;
 * the two overrides convert between that wire form and the string.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PresetBackupData extends AbstractBackupData {
    public PresetBackupData(InputStream inputStream) throws IOException {
        super(inputStream);
    }

    @Override
    protected String readBackupId(InputStream inputStream) throws IOException {
        // Concatenating onto an empty string turns the number into its decimal text, so 42 becomes
        // "42".
        return "" + UINT32.getLong(inputStream);
    }

    @Override
    protected void writeBackupId(OutputStream outputStream, String backupId) throws IOException {
        // Parses the string back with Long.parseLong, so a non-numeric id throws
        // NumberFormatException.
        UINT32.writeLong(outputStream, Long.parseLong(backupId));
    }

    @Override
    public int getProcessedCmdId() {
        return DeskCommand.CommandID.MC_BACKUP_PRESET.getID();
    }
}
