/*
 * Desk command that reads client, series and show names plus a memory count from the stream, then
 * deletes a temporary backup directory as part of parsing. When processed, it raises a memory desk
 * command event and then a display update keyed to preparing a files backup, with this command as
 * the payload of both.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.ActionableDeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.RequestType;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.event.MemoryDeskCommandEvent;
import com.welvevia.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PrepareShowFileTransferCmd implements ActionableDeskCommand, MemoryDeskCmd, ADVData {
    private String clientName;
    private String seriesName;
    private String showName;
    private int numberOfMems;

    public PrepareShowFileTransferCmd(InputStream bais) throws IOException {
        clientName = new ADVString(bais).getStringData();
        seriesName = new ADVString(bais).getStringData();
        showName = new ADVString(bais).getStringData();
        numberOfMems = (int) new UINT32(bais).getValue();
        // Runs after all four fields are read, so a read failure throws first and leaves the
        // directory in place; every successful parse clears it.
        removeTempDir();
    }

    /**
     * Removes the temporary backup directory.
     */
    private void removeTempDir() {
        // The path joins the backup command's OS temp location and default temp name with a
        // forward slash.
        File dir = new File(ShowBackupObjectCmd.OS_TEMP + "/" + ShowBackupObjectCmd.DEFAULT_TEMP);
        FileUtil.deleteDirectory(dir);
    }

    public String getClientName() {
        return clientName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getShowName() {
        return showName;
    }

    public int getNumberOfMems() {
        return numberOfMems;
    }

    @Override
    public RequestType getMemoryDeskCommandType() {
        return RequestType.PREPARE_SHOW_FILE_TRANSFER;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        // The memory event is dispatched before the display update.
        msgHandler.processMemoryDeskCommandEvent(new MemoryDeskCommandEvent(this));

        // The display event carries this command as its data and null as its third argument.
        AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(
                new ADVKey(ADVBaseKey.ADVMCSPrepareFilesBackup), this, null);

        msgHandler.processDisplayUpdatedEvent(dataChange);
    }
}
