/*
 * Wraps an editable meter layout as a desk command. The constructor copies the bytes of
 * tftData.getDataToWrite() into its own buffer, and getLength and write both use that buffer, so
 * later changes to tftData don't reach the command.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.domain.persistent.PersistentTFTData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class EditableMeterLayoutUpdateCmd implements WriteableDeskCommand{

	private final ByteArrayOutputStream baos;
    
	public EditableMeterLayoutUpdateCmd(PersistentTFTData tftData) throws IOException {
		baos = new ByteArrayOutputStream();
		baos.write(tftData.getDataToWrite().toByteArray());
	}	
	
	@Override
	public UINT32 getLength(){
		return new UINT32(baos.size());
	}
	
	@Override
	public UINT32 getCommandID() {
		return new UINT32(CommandID.MC_UPDATE_EDITABLE_METER_LAYOUT.getID());
	}
	
	@Override
	public final void write(OutputStream outputStream) throws IOException {
		outputStream.write(baos.toByteArray());
	}
}
