/*
 * Sends a path's direct output settings to the MC. The path, operation, format id, delay
 * assignment, section id and fed-from point are written in that order into the inherited buffer at
 * construction. An I/O failure is logged rather than thrown.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.DirectOutputView;
import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.DeskConstants;

import java.io.IOException;

public class MCDirectOutputFormat extends AbstractByteArrayCmd {

    public MCDirectOutputFormat(PathId path, int dirOp, DeskConstants.Format format, boolean delayAssigned, int sectionID, DirectOutputView.FedFrom fedFrom) {
        try {

            WelveviaLogger.info(LoggingCategory.GENERAL, "Sending path " + path + " format " + format +
                    " delay assigned " + delayAssigned + " section id " + sectionID);
            // Mix-minus is not sent as its own fed-from value: the fed-from field carries
            // POST_FADER's ordinal and a trailing boolean marks mix-minus. MIX_MINUS therefore
            // gives (POST_FADER ordinal, true), while any other source gives (its own ordinal,
            // false).
            boolean isMixMinus = fedFrom == DirectOutputView.FedFrom.MIX_MINUS;

            path.write(baos);
            new UINT8(dirOp).write(baos);
            new INT32(format.getId()).write(baos);
            new ADVBoolean(delayAssigned).write(baos);
            new INT32(sectionID).write(baos);
            new UINT8(isMixMinus ? DirectOutputView.FedFrom.POST_FADER.ordinal() : fedFrom.ordinal()).write(baos);
            new ADVBoolean(isMixMinus).write(baos);

        } catch (IOException ie) {
            WelveviaLogger.error(LoggingCategory.GENERAL, "MCDirectOutputFormat:" + ie);
        }
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_DIRECT_OUTPUT_FORMAT_CMD.getID());
    }
}
