/*
 * Builds a restore request whose payload is fixed at construction: the request type's ordinal and
 * a file count as UINT32 values, then one ADVString per file. getLength and write work from that
 * buffer.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class DMRequestRestoreDataCmd implements WriteableDeskCommand {
    
    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public DMRequestRestoreDataCmd(RequestType requestType, int numFiles, List<File> files) throws IOException {
        new UINT32(requestType.ordinal()).write(baos);
        // The count is written as given. Only the list constructor ties it to files.size(), and it
        // uses RESTORE.
        new UINT32(numFiles).write(baos);
        for (File file : files) {
            FileInputStream fis = new FileInputStream(file);
            try {
                // Each file is decoded as an ADVString from its stream, so it must hold that
                // encoding. The finally closes the stream even if decoding throws.
                new ADVString(fis).write(baos);
            } finally {
                fis.close();
            }
        }
    }

    public DMRequestRestoreDataCmd(List<File> files) throws IOException {
        this(RequestType.RESTORE, files.size(), files);
    }

    public UINT32 getLength() {
         return new UINT32(baos.size());
    }

    public final void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.DM_REQUEST_RESTORE_SHOW_DATA.getID());
    }
}
