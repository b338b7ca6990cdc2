package com.welvevia.adv.datatypes;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.ActionableDeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.RequestType;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.event.MemoryDeskCommandEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One backup file sent by the desk, the mirror of DMRestoreShowCmd without the uuid: the file
 * name, the file length as UINT64, then the raw file bytes. Port alias files carry, as in
 * DMBackupRestorePortAliasFilesCmd.FileNames, their modification date in seconds as UINT64
 * between the name and the length. Decoding saves the file under OS_TEMP/DEFAULT_TEMP, the
 * directory PrepareShowFileTransferCmd clears before a transfer.
 */
public class ShowBackupObjectCmd implements ActionableDeskCommand, MemoryDeskCmd, ADVData {

    public static final String OS_TEMP = System.getProperty("java.io.tmpdir");
    /**
     * A dedicated sub-folder, since PrepareShowFileTransferCmd deletes it whole.
     */
    public static final String DEFAULT_TEMP = "ShowBackup";

    private final File file;

    public ShowBackupObjectCmd(InputStream bais) throws IOException {
        this(bais, false);
    }

    public ShowBackupObjectCmd(InputStream bais, boolean portAlias) throws IOException {
        File folder = new File(OS_TEMP + "/" + DEFAULT_TEMP);
        file = new File(folder, ADVString.getString(bais));
        if (!file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
            throw new IOException("Backup file name is not within the backup folder");
        }
        long modifiedDate = portAlias ? UINT64.getBigInt(bais).longValue() : 0;
        long left = UINT64.getBigInt(bais).longValue();
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[(int) Math.min(left, 8192)];
            while (left > 0) {
                int read = bais.read(buffer, 0, (int) Math.min(left, buffer.length));
                if (read == -1) {
                    throw new IOException("Input Stream ended unexpectedly");
                }
                out.write(buffer, 0, read);
                left -= read;
            }
        }
        if (modifiedDate > 0) {
            file.setLastModified(modifiedDate * 1000);
        }
    }

    @Override
    public RequestType getMemoryDeskCommandType() {
        return RequestType.SHOW_FILE_TRANSFER;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(this));
        msgHandler.processDisplayUpdatedEvent(new AudioDisplayDataChangeEvent(
                new ADVKey(ADVBaseKey.ADVMCSFilesBackup), this, null));
    }
}
