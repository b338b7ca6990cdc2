/*
 * Encodes a request to create a preset folder into a buffer at construction: the preset type's
 * ordinal as one byte, the label, then a zero parent id. getLength measures that buffer and write
 * copies it.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.PresetType;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CreatePresetFolderCommand implements WriteableDeskCommand {

	private static final UINT32	DESK_CONTROL_ID =	new UINT32(DeskCommand.CommandID.DM_CREATE_PRESET_FOLDER.getID());

	private final ByteArrayOutputStream	arrayOutputStream	= new ByteArrayOutputStream();

	public CreatePresetFolderCommand(PresetType presetType, String label) {
		try {
			UINT8.writeInt(arrayOutputStream, presetType.ordinal());
			new ADVString(label).write(arrayOutputStream);
			UINT32.writeLong(arrayOutputStream, 0L); //parent id 
			
		}
		catch (IOException e) {
			// An IOException is logged rather than thrown. The command is still built, but it
			// holds only the bytes written before the failure, and getLength reports that shorter
			// size.
			WelveviaLogger.error(LoggingCategory.GENERAL, e);
		}
	}

	@Override
	public UINT32 getLength() {
		return new UINT32(arrayOutputStream.size());
	}

	@Override
	public UINT32 getCommandID() {
		return DESK_CONTROL_ID;
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		outputStream.write(arrayOutputStream.toByteArray());
	}
}
