/*
 * Decodes a connect command carrying a four-byte panel address followed by a 128-bit UID, then
 * hands it to the message handler to start a connection. The stream is read in that order: address
 * bytes first, then the UID.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.GuardianDistributor;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.ActionableDeskCommand;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

public class GuardianMcsConnectStratergyCmd implements ActionableDeskCommand {

    private AtomicInteger classCAddress = new AtomicInteger(0);

    private AtomicInteger  classDAddress = new AtomicInteger(0);

    private String panelAddress;

    private UINT128 uid;

    public GuardianMcsConnectStratergyCmd(InputStream bais) throws IOException {
        UINT8 address1 = new UINT8(bais);
        UINT8 address2 = new UINT8(bais);
        UINT8 address3 = new UINT8(bais);
        UINT8 address4 = new UINT8(bais);

        // Only the last two address bytes are kept as numbers; the full address survives only as
        // the dotted string.
        classCAddress.getAndSet(address3.getValue());
        classDAddress.getAndSet(address4.getValue());

        uid = new UINT128(bais);

        // Joins the string forms of the four UINT8 values with dots.
        panelAddress = address1 + "." + address2 +
                            "." + address3 + "." + address4;
        WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error(" send mcs connect   - " + panelAddress + " , UID -->" + uid);

    }

    public String getAddress() {
        return panelAddress;
    }

    public UINT128 getUID() {
        return uid;
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        if (msgHandler instanceof GuardianDistributor) {
            ((GuardianDistributor) msgHandler).startConnection(this);
        } else {
            msgHandler.startConnection(panelAddress + "-" + uid.getValue());
        }
    }

}
