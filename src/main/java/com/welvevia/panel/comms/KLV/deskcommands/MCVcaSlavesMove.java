/*
 * Carries the VCA slaves move flag as one ADVBoolean, encoded at construction and sent under
 * MC_SET_VCA_SLAVES_MOVE. This is the same id and the same payload that MCVcaSlavesMoveCmd
 * produces for the same flag. Here the flag is also kept for toString, and write is final.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCVcaSlavesMove implements WriteableDeskCommand {
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    private final boolean isVcaslaveMove;
    
    public MCVcaSlavesMove(boolean isVcaslaveMoveParam) throws IOException {
        
    	isVcaslaveMove = isVcaslaveMoveParam;
    	new ADVBoolean(isVcaslaveMove).write(baos);
    	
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
        return new UINT32(DeskCommand.CommandID.MC_SET_VCA_SLAVES_MOVE.getID());
    }
    
    public String toString(){
    	
    	// Gives only "true" or "false".
    	return String.valueOf(isVcaslaveMove);
    }

}
