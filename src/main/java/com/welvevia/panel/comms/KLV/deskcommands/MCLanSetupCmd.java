/*
 * Serialises a LAN setup: the two adapter IDs through UINT8, then the IP details, then a boolean
 * that is always written as false. An IOException is ignored and the constructor returns normally.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.IPDetails;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;

public class MCLanSetupCmd extends AbstractByteArrayCmd {

    public MCLanSetupCmd(int adp1Id, int adp2Id, IPDetails ipDetails) {
        try {
            UINT8.writeInt(baos, adp1Id);
            UINT8.writeInt(baos, adp2Id);
            ipDetails.write(baos);
            ADVBoolean.writeBoolean(baos, false);
        } catch (IOException io) {
            //ignore
        }
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_LAN_COM_E_SETUP.getID());
    }


}
