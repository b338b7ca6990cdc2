/*
 * Outbound request that serialises an option type and an all-files flag once in the constructor.
 * getLength and write both work from that same buffer, so the length always matches the bytes
 * sent.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class RequestOptionFilePathCmd implements WriteableDeskCommand {
    // A buffer that accumulates on the data while it is written. This is
    // used so that the length can be calculated before writing the data.
    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    private OtherOptionType optionType;
    private boolean all_files;

    /**
     * Writes the option type's ordinal as a UINT8, then the flag, so changing the order of
     * OtherOptionType constants changes the byte that is sent.
     */
    public RequestOptionFilePathCmd(OtherOptionType optionType , boolean all_files) throws IOException{
        this.optionType = optionType;
        this.all_files = all_files;
        (new UINT8(optionType.ordinal())).write(baos);
        (new ADVBoolean(all_files)).write(baos);
    }

    @Override
    public UINT32 getLength() {
        // Measured from the bytes already buffered, so the length is known before write is called.
        return new UINT32(baos.size());
    }

    @Override
    public final void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());

    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.REQUEST_OPTIONS_FILE_PATHS.getID());
    }

    @Override
    public String toString() {
        // Prints the enum name rather than the ordinal that is actually sent.
        String val = "optionType -->" + optionType.name();
        val += ", all files  -->" + all_files;
        return val;
    }

}
