/*
 * Specialises AbstractBackupData for show backups. Each setData call first reads a UINT32 chunk
 * number and a UINT32 chunk size, then passes the rest of the stream to the parent. The backup id
 * is read and written as an ADVString. The processed command id is MC_SUMMA_BACKUP_SHOWS_CMD.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SummaShowBackup extends AbstractBackupData {
    private int chunkNumber;
    private long chunkSize;

    public SummaShowBackup(InputStream inputStream) throws IOException {
        super(inputStream);
    }

    @Override
    public boolean setData(InputStream inputStream) throws IOException {
        // These two reads come before super.setData, so the parent reads only what follows the
        // chunk header.
        chunkNumber = (int) UINT32.getLong(inputStream);
        chunkSize = UINT32.getLong(inputStream);

        return super.setData(inputStream);
    }

    @Override
    protected String readBackupId(InputStream inputStream) throws IOException {
        return ADVString.getString(inputStream);
    }

    @Override
    protected void writeBackupId(OutputStream outputStream, String backupId) throws IOException {
        new ADVString(backupId).write(outputStream);
    }

    @Override
    public int getProcessedCmdId() {
        return DeskCommand.CommandID.MC_SUMMA_BACKUP_SHOWS_CMD.getID();
    }


    public int getChunkNumber() {
        return chunkNumber;
    }

    public long getChunkSize() {
        return chunkSize;
    }

}
