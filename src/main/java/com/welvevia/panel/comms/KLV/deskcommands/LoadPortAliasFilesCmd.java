/*
 * Builds a port-alias file load command. The constructor serialises every field into a buffer at
 * once, and write and getLength both work from those bytes.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class LoadPortAliasFilesCmd
        implements WriteableDeskCommand {

    private final ByteArrayOutputStream baos;


    /**
     * Wire layout is an INT32 count, each name as an ADVString in array order, then the input
     * flag, then the loading flag. An empty array sends a count of 0 followed by the two flags. A
     * null array throws NullPointerException.
     */
    public LoadPortAliasFilesCmd(String[] files, boolean input, boolean loading) throws IOException {
        baos = new ByteArrayOutputStream();

        // The count comes first so the reader knows how many strings follow.
        INT32 numListEntities = new INT32(files.length);
        numListEntities.write(baos);
        // Write each of the file names
        for (int i = 0; i < files.length; i++) {
            ADVString fName = new ADVString(files[i]);
            fName.write(baos);
        }

        ADVBoolean inputType = new ADVBoolean(input);
        inputType.write(baos);

        ADVBoolean loadingType = new ADVBoolean(loading);
        loadingType.write(baos);
    }

    public void write(OutputStream outputStream)
            throws IOException {
        outputStream.write(baos.toByteArray());
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_LOAD_PORT_ALIAS_FILES.getID());
    }

    public UINT32 getLength() {
        // Measured from the buffer, so it always matches what write sends.
        return new UINT32(baos.size());
    }
}
