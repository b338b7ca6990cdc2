package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.DirectOutputView;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;

/**
 * Used to toggle Source To Mix Minus Assignment.
 */
public class MCSourceToMixMinusCmd extends AbstractByteArrayCmd {

    /**
     * Ctor.
     * 
     * @param pathId The path.
     * @param sourceTo Which mix minus is being assigned.
     * @param isMixMinusOn Assign/Unassign Mix Minus.
     */
    public MCSourceToMixMinusCmd(PathId pathId,
                                 DirectOutputView.SourceTo sourceTo,
                                 boolean isMixMinusOn) {
        // Field order is the wire layout: path, on/off flag, then the SourceTo ordinal as one
        // byte. Reordering the SourceTo constants changes what the desk receives.
        try {
            pathId.write(baos);
            new ADVBoolean(isMixMinusOn).write(baos);
            new UINT8(sourceTo.ordinal()).write(baos);            
        } catch (IOException ex) {
            // Ignore
        }
    }
    
    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_SOURCE_TO_MIX_MINUS.getID());
    }

}
