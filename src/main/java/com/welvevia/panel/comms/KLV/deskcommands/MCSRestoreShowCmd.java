/*
 * Sends one chunk of show data to restore. The constructor writes the chunk length, the chunk
 * bytes, then arrSize and blockSize as UINT32s, and write replays that buffer.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * This command is used to send a chunk of show data to be restored.
 * 
 */
public class MCSRestoreShowCmd implements WriteableDeskCommand {
	
	protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();
	
    public MCSRestoreShowCmd(byte[] data, int arrSize, int blockSize) throws IOException {
    	// The length prefix comes from data.length, so a 512-byte chunk produces a payload of 4 +
    	// 512 + 4 + 4 = 524 bytes.
    	UINT32.writeLong(baos, data.length);
    	baos.write(data);
    	UINT32.writeLong(baos, arrSize);
    	UINT32.writeLong(baos, blockSize);
    }

	@Override
	public UINT32 getLength() {
		return new UINT32(baos.size());
	}

	@Override
	public final void write(final OutputStream outputStream) throws IOException {
		outputStream.write(baos.toByteArray());
	}

	@Override
	public UINT32 getCommandID() {
		return new UINT32(DeskCommand.CommandID.MC_SUMMA_RESTORE_SHOW_CMD.getID());
	}		
}
