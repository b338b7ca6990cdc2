/*
 * Parses an inbound panel info block made of two length-prefixed ADV strings and, when actioned,
 * answers through the message handler with an MCPanelJoinedGroupCmd.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.panel.comms.IncomingMsgHandler;

import java.io.IOException;
import java.io.InputStream;

public class PanelInfoBlockCmd implements ActionableDeskCommand {
    private ADVString audioMulticastAddress;
    private ADVString versionString;
    /**
     * Reads in wire order: the multicast address string first, then the version string, so
     * swapping these lines would swap the two values.
     */
    public PanelInfoBlockCmd(InputStream bais) throws IOException{
        audioMulticastAddress = new ADVString(bais);
        versionString = new ADVString(bais);
    }

    public String toString(){
        return "Panel Info Block: Version: " + versionString+ " MC Addr :" +audioMulticastAddress;
    }

    public ADVString getAudioMulticastAddress() {
        return audioMulticastAddress;
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        // Sends a new MCPanelJoinedGroupCmd back through the handler and reads none of the parsed
        // fields.
        msgHandler.sendDeskCommand(new MCPanelJoinedGroupCmd());
    }
}
