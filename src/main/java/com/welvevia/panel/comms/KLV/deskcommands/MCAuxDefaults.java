/*
 * Writes the aux default settings into the byte buffer inherited from AbstractByteArrayCmd, which
 * sends them under the MC_AUX_DEFAULT id.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;

public class MCAuxDefaults extends AbstractByteArrayCmd {

    public MCAuxDefaults(int auxNumber, int position, boolean presendCutFader, boolean presendCutCut, boolean presendCutFaderOpen, boolean birdBeater) {
        // Wire order is aux number, position, presend-cut-fader, presend-cut-cut, then birdBeater
        // before presendCutFaderOpen. This differs from the parameter order.
        try {
            new UINT32(auxNumber).write(baos);
            new UINT32(position).write(baos);
            new ADVBoolean(presendCutFader).write(baos);
            new ADVBoolean(presendCutCut).write(baos);
            new ADVBoolean(birdBeater).write(baos);
            new ADVBoolean(presendCutFaderOpen).write(baos);
        } catch (IOException e) {
            WelveviaLogger.getLogger(LoggingCategory.CONSOLE_USER).error("Error sending MCAuxDefaults message");
        }
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_AUX_DEFAULT.getID());
    }

}
