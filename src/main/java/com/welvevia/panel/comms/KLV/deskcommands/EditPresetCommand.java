/*
 * Builds the edit-preset desk command. The constructor stores the preset id, the new label and
 * description, and a properties filter. getLength predicts the payload size, and write streams the
 * fields in the order of the struct documented on presetId.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT64;

import java.io.IOException;
import java.io.OutputStream;

public class EditPresetCommand implements WriteableDeskCommand {
	
	private static final int STRING_LENGTH_SIZE = 4;
	
	/**
	 * struct
	 * {
	 * console_preset_id preset_id;
	 * ADVString new_wav_preset_label;
	 * ADVString new_wav_preset_description;
	 * UINT64_T wav_preset_properties_filter;
	 * console_user_area user_area;
	 * }edit_preset;
	 */		
	private final long presetId;
	private final String newPresetLabel;
	private final String newPresetDesc;
	private UINT64 propertiesFilter;
	private final UINT32 userArea = new UINT32(0);
	
	/**
	 * Makes its own UINT64 from bitmapPattern's value instead of keeping the caller's object; a
	 * null bitmapPattern throws NullPointerException here.
	 */
	public EditPresetCommand(long presetId, String newPresetLabel, String newPresetDesc,
					  UINT64 bitmapPattern) {
		this.presetId = presetId;
		this.newPresetLabel = newPresetLabel;
		this.newPresetDesc = newPresetDesc; 
		propertiesFilter = new UINT64(bitmapPattern.getValue().longValue());
	}
	
	/**
	 * Counts the label and description by String.length(), the char count. For label "Vox" and an
	 * empty description: 8 + 3 + 4 + 0 + 8 + 4 = 27.
	 */
	@Override
	public UINT32 getLength(){
		int cmdLength = 0;
		cmdLength += 8;
		cmdLength += newPresetLabel.length();
		cmdLength += STRING_LENGTH_SIZE; //String length
		cmdLength += newPresetDesc.length();
		cmdLength += 8;
		cmdLength += 4;
		return new UINT32(cmdLength);
	}
	
	@Override
	public UINT32 getCommandID() {
		return new UINT32(CommandID.MC_EDIT_PRESET.getID());
	}
	
	@Override
	public void write(OutputStream outputStream) throws IOException {
		UINT32.writeLong(outputStream, presetId);
		new ADVString(newPresetLabel).write(outputStream);
		new ADVString(newPresetDesc).write(outputStream);
		propertiesFilter.write(outputStream);
		userArea.write(outputStream);
	}
}
