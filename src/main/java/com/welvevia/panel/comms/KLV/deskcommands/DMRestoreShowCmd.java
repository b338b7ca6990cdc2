/*
 * Packs a show file to be saved under a uuid: the uuid, the file's name, its length as UINT64,
 * then the file's raw bytes. All of it is copied into memory at construction and used later by
 * getLength and write, so the whole file stays held until the command is discarded.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT64;
import com.welvevia.util.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

public class DMRestoreShowCmd implements WriteableDeskCommand {

    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    
    public DMRestoreShowCmd(ADVString uuid, File file) throws IOException {
        uuid.write(baos);
        new ADVString(file.getName()).write(baos);
        // The length comes from file.length() before the copy, so it matches the copied bytes only
        // if the file is unchanged in between.
        UINT64 length = new UINT64(file.length());
        length.write(baos);
        InputStream input = new FileInputStream(file);
        OutputStream output = baos;
        ReadableByteChannel inputChannel = Channels.newChannel(input);
        WritableByteChannel outputChannel = Channels.newChannel(output);
        try {
            FileUtil.fastChannelCopy(inputChannel, outputChannel);
        } finally {
            inputChannel.close();
            // Closing the output channel also closes baos. That has no effect on a
            // ByteArrayOutputStream, so toByteArray still works later.
            outputChannel.close();
        }
    }

    public UINT32 getLength() {
         return new UINT32(baos.size());
    }

    public final void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.DM_SAVE_FILE_WITH_UUID.getID());
    }
}
