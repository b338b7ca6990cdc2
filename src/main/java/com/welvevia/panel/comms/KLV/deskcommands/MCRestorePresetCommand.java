/*
 * Restores a preset by writing its fields straight to the output stream when write is called,
 * rather than filling a buffer in advance. Because there is no buffer to measure, getLength
 * computes the size from the stored fields.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.OutputStream;

public class MCRestorePresetCommand implements WriteableDeskCommand{

	private static final UINT32 DESK_CONTROL_ID = new UINT32(DeskCommand.CommandID.MC_RESTORE_PRESET.getID());

	private final long folderId;
	private final String presetName;
	private final byte[] presetData;
	/**
	 * Only the first presetDataLength bytes of presetData are sent. The three-argument constructor
	 * sets this to the whole array length.
	 */
	private final int presetDataLength;

	public MCRestorePresetCommand(long folderId, String presetName, byte[] presetData, int presetDataLength) {
		this.folderId = folderId;
		this.presetName = presetName;
		this.presetData = presetData;
		this.presetDataLength = presetDataLength;
	}

	public MCRestorePresetCommand(long folderId, String presetName, byte[] presetData) {
		this(folderId, presetName, presetData, presetData.length);
	}

	@Override
	public UINT32 getLength() {
		// Sums the parts: 8, plus the name's character count, plus 4 for the data length field,
		// plus the data bytes. A five-character name with 100 data bytes gives 8 + 5 + 4 + 100 =
		// 117.
		return new UINT32(8 + presetName.length() + 4 + presetDataLength);
	}

	@Override
	public UINT32 getCommandID() {
		return DESK_CONTROL_ID;
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		UINT32.writeLong(outputStream, folderId);
		new ADVString(presetName).write(outputStream);
		// The length goes out before the bytes so the receiver knows where the data ends.
		UINT32.writeLong(outputStream, presetDataLength);
		outputStream.write(presetData, 0, presetDataLength);
	}
}
