/*
 * Carries the VCA access editing setting as one ADVBoolean, encoded at construction and sent under
 * MC_SET_VCA_ACCESS_EDITING. write sends those bytes and getLength returns their count. The flag
 * is also kept in a field so toString can show it.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCVcaEdit implements WriteableDeskCommand {
    private final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    private final boolean isVcaEdit;
    
    public MCVcaEdit(boolean isVcaEditParam) throws IOException {
        
    	isVcaEdit = isVcaEditParam;
    	new ADVBoolean(isVcaEdit).write(baos);
    	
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
        return new UINT32(DeskCommand.CommandID.MC_SET_VCA_ACCESS_EDITING.getID());
    }
    
    public String toString(){
    	
    	// Gives only "true" or "false", with no command name.
    	return String.valueOf(isVcaEdit);
    }

}
