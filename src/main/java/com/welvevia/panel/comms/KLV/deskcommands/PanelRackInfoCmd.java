/*
 * Decodes a panel rack info message into the inherited PanelRackInfoData fields; actioning it has
 * no effect.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.PanelRackInfoData;
import com.welvevia.panel.comms.IncomingMsgHandler;

import java.io.IOException;
import java.io.InputStream;

public class PanelRackInfoCmd  extends PanelRackInfoData  implements ActionableDeskCommand
{
    public PanelRackInfoCmd(InputStream bais) throws IOException{
       // All parsing is done by the PanelRackInfoData constructor reading from the given stream.
       super(bais);
    }

    /**
     * Empty on purpose: the parsed data is kept, but nothing is forwarded to the handler.
     */
    public void processDeskCommand(IncomingMsgHandler msgHandler){
    }

}
