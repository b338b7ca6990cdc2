/*
 * Builds the rename-options-file payload once, in the constructor, into an in-memory buffer.
 * getLength reports the buffer size and write copies out the same bytes, so the two always agree.
 * The fields go out in this order: option type, old file name, new name, then the rename flag.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCRenameOptionFileCommand implements WriteableDeskCommand {

	private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

	public MCRenameOptionFileCommand(OtherOptionType otherOptionType, String oldFileName, String newName, boolean doRename) throws IOException {
		// The option type travels as its enum ordinal in one UINT8, so reordering the
		// OtherOptionType constants changes the value sent.
		new UINT8(otherOptionType.ordinal()).write(baos);
		new ADVString(oldFileName).write(baos);
		new ADVString(newName).write(baos);
        new ADVBoolean(doRename).write(baos);
	}

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }
    @Override
    public final void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.RENAME_OPTIONS_FILE.getID());
    }

}
