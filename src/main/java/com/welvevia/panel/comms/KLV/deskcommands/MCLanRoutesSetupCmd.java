/*
 * Serialises a LAN route setup. It writes two adapter IDs through UINT8, a UINT32 route count, and
 * then, for each route, its IP, subnet mask and gateway as UINT32 values followed by its label
 * string. An empty list yields just the two IDs and a count of 0.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.IPRoute;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;
import java.util.List;

public class MCLanRoutesSetupCmd extends AbstractByteArrayCmd {

    public MCLanRoutesSetupCmd(int adp1Id, int adp2Id, List<IPRoute> routes) throws IOException {
        UINT8.writeInt(baos, adp1Id);
        UINT8.writeInt(baos, adp2Id);

        // The count precedes the entries so the receiver knows how many route records follow.
        UINT32.writeLong(baos, routes.size());
        for (IPRoute route : routes) {
            UINT32.writeLong(baos, route.getIPDetails().getIP());
            UINT32.writeLong(baos, route.getIPDetails().getSubnetMask());
            UINT32.writeLong(baos, route.getIPDetails().getGateway());
            new ADVString(route.getLabel()).write(baos);
        }
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_LAN_ROUTES_COM_E_SETUP.getID());
    }

}
