/*
 * Encodes the reportEvents flag as one ADVBoolean into a byte buffer at construction, and sends it
 * under the MC_SYSTEM_STATUS_WATCH_REDUNDANT id. getLength and write both read that fixed buffer,
 * so the reported length matches the bytes sent. An IOException from encoding escapes the
 * constructor.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCSystemStatusWatchRedundantCmd implements WriteableDeskCommand {
    
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
    public MCSystemStatusWatchRedundantCmd(boolean reportEvents) throws IOException {
        new ADVBoolean(reportEvents).write(baos);
    }
    
    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_SYSTEM_STATUS_WATCH_REDUNDANT.getID());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
    
}
